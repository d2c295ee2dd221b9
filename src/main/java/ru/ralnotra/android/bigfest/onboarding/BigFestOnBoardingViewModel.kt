/*
 * Drives a story-style onboarding with three page lists: a single start page, an offers sequence
 * and a surprise sequence. The selected type picks the list for displayedContent, currentPage
 * indexes into it, and currentButtonState joins the two to give the buttons for the visible page.
 * Button clicks switch the type and reset the page to 0, while next, previous and updateCurrent
 * move within the list. Finishing and opening the rules link are sent as throttled one-shot Event
 * wrappers, and taps are logged to analytics.
 */
package ru.ralnotra.android.bigfest.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase
import ru.ralnotra.android.domain.bigfest.SetBigfestOnboardingShownUseCase
import ru.ralnotra.android.feature.bigfest.onboarding.R
import ru.ralnotra.android.common.ui.R as CommonUiR

class BigFestOnBoardingViewModel @Inject constructor(
    setBigfestOnboardingShownUseCase: SetBigfestOnboardingShownUseCase,
    getBigfestRulesLinkUseCase: GetBigfestRulesLinkUseCase,
    private val analytics: Analytics
) : LifecycleViewModel() {

    /**
     * Marks the onboarding as shown as soon as the view model is created, without waiting for any
     * page to be viewed; the call runs in viewModelScope, so it is cancelled if the view model is
     * cleared first.
     */
    init {
        viewModelScope.launch { setBigfestOnboardingShownUseCase() }
    }

    /**
     * Built once and declared above displayedContent, so the mapping that reads it never finds it
     * uninitialized during construction.
     */
    val content = constructContent()

    private val _linkNavigationTrigger = MutableLiveData<Event<Unit>>()

    // Emits the rules link only when a not yet consumed click trigger is present
    internal val linkNavigationEvent: LiveData<Event<Link>> = _linkNavigationTrigger.throttleNavigationEvent(viewModelScope)
        .combineWith(getBigfestRulesLinkUseCase()) { trigger, link -> trigger?.consume()?.let { link } }
        .filterNotNull()
        .map(::Event)

    /**
     * The index into the currently displayed page list; it starts at 0 and is reset to 0 whenever
     * the type changes.
     */
    private val _currentPage = MutableLiveData<Int>(0)
    internal val currentPage: LiveData<Int> = _currentPage

    private val _finishNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Set by next on the last page and by the close button; it is throttled like the link trigger
     * so repeated taps do not stack navigations.
     */
    internal val finishNavigationEvent = _finishNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _selectedOnBoardingType = MutableLiveData(OnBoardingType.START)
    /**
     * Written through postValue in setPosition, so it may be updated from any thread and is
     * applied later on the main thread.
     */
    private val _selectedOnBoardingPosition = MutableLiveData(0)
    /**
     * The pair is re-emitted only when the type or the position actually changes, so re-posting
     * the same position is ignored.
     */
    internal val selectedTypeAndPosition = _selectedOnBoardingType
        .combineWith(_selectedOnBoardingPosition) { type, position -> type to position }
        .distinctUntilChanged()

    /**
     * OFFER and SURPRISE pass true as the second argument and START passes false; a null type
     * yields an empty page list.
     */
    val displayedContent: LiveData<OnBoardingDisplayedContent> = _selectedOnBoardingType.map { type: OnBoardingType? ->
        when (type) {
            OnBoardingType.OFFER -> OnBoardingDisplayedContent(content.offersContent, true)
            OnBoardingType.SURPRISE -> OnBoardingDisplayedContent(content.surpriseContent, true)
            OnBoardingType.START -> OnBoardingDisplayedContent(content.startPage, false)
            null -> OnBoardingDisplayedContent(emptyList(), false)
        }
    }

    /**
     * getOrNull returns null when the index is outside the list rather than throwing, but the !!
     * operators throw if either source delivers null.
     */
    val currentButtonState = currentPage.combineWith(displayedContent) { position, content ->
        content!!.pages.getOrNull(position!!)?.buttonsState
    }.distinctUntilChanged()

    /**
     * Reuses updateCurrent, so the page only changes if it is not already 0.
     */
    private fun resetState() {
        updateCurrent(0)
    }

    internal fun next() {
        sendEvent("tap_right_story_screen_view")
        // A missing page value counts as 0, and missing content gives a last index of 0.
        val current = _currentPage.value ?: 0
        val last = displayedContent.value?.pages?.lastIndex ?: 0
        // With five offer pages the last index is 4, so from page 4 the finish event fires and
        // from page 2 the page becomes 3. On the single start page both indices are 0, so neither
        // branch matches and the tap only logs analytics.
        when {
            current >= last && last > 0 -> _finishNavigationEvent.value = Event(Unit)
            current < last -> {
                _currentPage.value = current + 1
            }
        }
    }

    /**
     * Returns whether the page moved back; at page 0 it returns false and changes nothing.
     */
    internal fun previous(): Boolean {
        sendEvent("tap_left_story_screen_view")
        val current = _currentPage.value ?: 0
        return (current > 0).also { success ->
            if (success) {
                _currentPage.value = current - 1
            }
        }
    }

    internal fun setPosition(position: Int) {
        _selectedOnBoardingPosition.postValue(position)
    }

    /**
     * The page is reset before the type changes, so it is checked against the last index of the
     * list still shown; 0 passes as long as that list has a page. The new list is then never
     * paired with an index left over from the old one.
     */
    internal fun onButtonClick(buttonDestination: ButtonDestination) {
        when (buttonDestination) {
            ButtonDestination.OFFER_OF_THE_DAY -> {
                resetState()
                _selectedOnBoardingType.value = OnBoardingType.OFFER
            }
            ButtonDestination.SURPRISE_OF_THE_DAY -> {
                resetState()
                _selectedOnBoardingType.value = OnBoardingType.SURPRISE
            }
            // Goes through next, so a button tap logs the same analytics event as a right tap.
            ButtonDestination.NEXT_SLIDE -> next()
            ButtonDestination.CLOSE -> {
                sendEvent("close_button")
                _finishNavigationEvent.value = Event(Unit)
            }
            else -> Unit
        }

    }

    /**
     * Its result comes straight from previous, so false at page 0 tells the caller that the back
     * press was not consumed.
     */
    internal fun onBackClick(): Boolean = previous()

    /**
     * Only an upper bound is checked: with five pages a position of 5 is ignored. Setting the page
     * to its current value is also skipped, which avoids a needless emission.
     */
    internal fun updateCurrent(position: Int) {
        val lastPosition = displayedContent.value?.pages?.lastIndex ?: 0
        if (position <= lastPosition && position != _currentPage.value) {
            _currentPage.value = position
        }
    }

    /**
     * Each click makes a fresh trigger, which linkNavigationEvent turns into at most one link
     * emission once the rules link is available.
     */
    internal fun onRulesLinkClick() {
        _linkNavigationTrigger.value = Event(Unit)
    }

    /**
     * The last offer page links to the surprise sequence and the last surprise page links back to
     * the offers, so the two sequences form a loop. The start page is the only page with two
     * buttons, one for each sequence.
     */
    private fun constructContent(): OnBoardingContent {
        // Shared by every page that only offers to continue to the next slide
        val continueButtonsState = OnBoardingButtonsState(
            ButtonInfo(
                titleId = CommonUiR.string.common_ui_continue,
                destination = ButtonDestination.NEXT_SLIDE
            ),
            null,
            null,
            true
        )
        // The offer and surprise lists each hold five pages, so their last index is 4; the start
        // list holds one page, so its last index is 0.
        return OnBoardingContent(
            offersContent = listOf(
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_offer_1,
                    descriptionRes = R.string.bigfest_onboarding_message_offer_1,
                    imageRes = R.drawable.feature_bigfest_onboarding_offers,
                    subtitleRes = null,
                    showHeader = false,
                    showErId = true,
                    buttonsState = continueButtonsState
                ),
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_qr,
                    descriptionRes = R.string.bigfest_onboarding_message_qr,
                    imageRes = R.drawable.feature_bigfest_onboarding_qr,
                    subtitleRes = null,
                    buttonsState = continueButtonsState
                ),
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_sticker,
                    descriptionRes = R.string.bigfest_onboarding_message_offer_3,
                    imageRes = R.drawable.feature_bigfest_onboarding_sticker_1,
                    subtitleRes = null,
                    buttonsState = continueButtonsState
                ),
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_offer_4,
                    descriptionRes = R.string.bigfest_onboarding_message_offer_4,
                    imageRes = R.drawable.feature_bigfest_onboarding_stickers,
                    subtitleRes = null,
                    showHeader = true,
                    showErId = true,
                    buttonsState = continueButtonsState
                ),
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_final,
                    descriptionRes = R.string.bigfest_onboarding_subtitle_final_offers,
                    imageRes = R.drawable.feature_bigfest_onboarding_final_offer,
                    subtitleRes = null,
                    buttonsState = OnBoardingButtonsState(
                        ButtonInfo(
                            titleId = R.string.bigfest_surprise_find_out,
                            destination = ButtonDestination.SURPRISE_OF_THE_DAY
                        ),
                        null,
                        null,
                        true
                    )
                )
            ),
            surpriseContent = listOf(
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_surprise_1,
                    descriptionRes = R.string.bigfest_onboarding_message_surprise_1,
                    imageRes = R.drawable.feature_bigfest_onboarding_surprise,
                    subtitleRes = null,
                    buttonsState = continueButtonsState
                ),
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_surprise_2,
                    descriptionRes = R.string.bigfest_onboarding_message_surprise_2,
                    imageRes = R.drawable.feature_bigfest_onboarding_cup,
                    subtitleRes = null,
                    buttonsState = continueButtonsState
                ),
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_qr,
                    descriptionRes = R.string.bigfest_onboarding_message_qr,
                    imageRes = R.drawable.feature_bigfest_onboarding_qr,
                    subtitleRes = null,
                    buttonsState = continueButtonsState
                ),
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_surprise_4,
                    descriptionRes = R.string.bigfest_onboarding_message_surprise_4,
                    imageRes = R.drawable.feature_bigfest_onboarding_sticker_2,
                    subtitleRes = null,
                    buttonsState = continueButtonsState
                ),
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_final,
                    descriptionRes = R.string.bigfest_onboarding_subtitle_final_surprise,
                    imageRes = R.drawable.feature_bigfest_onboarding_final_surprise,
                    subtitleRes = null,
                    buttonsState = OnBoardingButtonsState(
                        ButtonInfo(
                            titleId = R.string.bigfest_surprise_find_out,
                            destination = ButtonDestination.OFFER_OF_THE_DAY
                        ),
                        null,
                        null,
                        true
                    )
                )
            ),
            startPage = listOf(
                OnBoardingPage(
                    titleRes = R.string.bigfest_onboarding_title_start, descriptionRes = null,
                    imageRes = R.drawable.feature_bigfest_onboarding_start,
                    subtitleRes = R.string.bigfest_onboarding_subtitle_start,
                    buttonsState = OnBoardingButtonsState(
                        ButtonInfo(
                            titleId = R.string.bigfest_offer_of_the_day,
                            destination = ButtonDestination.OFFER_OF_THE_DAY
                        ),
                        null,
                        ButtonInfo(
                            titleId = R.string.bigfest_surprise_of_the_day,
                            destination = ButtonDestination.SURPRISE_OF_THE_DAY
                        ),
                        true
                    )
                )
            ))
    }

    /**
     * The single place where tap names reach analytics, used by next, previous and the close
     * button.
     */
    private fun sendEvent(name: String) {
        analytics.logEvent(name)
    }
}

/*
 * Holds the page index for a three-page onboarding and exposes the pages, the page shown and
 * throttled navigation events. Next and previous taps, back presses and pager swipes all change
 * currentPageSource. Moving past the last page, the progress finishing, or closing fires the
 * finish trigger. The rules link click fires a trigger that is paired with the rules link from the
 * advent state. Creating the view model marks the onboarding as shown.
 */
package ru.ralnotra.android.feature.advent.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.domain.advent.SetAdventOnboardingShownUseCase
import ru.ralnotra.android.feature.advent.onboarding.entity.OnBoardingPage
import ru.ralnotra.android.common.ui.R as CommonUiR

internal class AdventOnBoardingViewModel @Inject constructor(
    getAdventStateUseCase: GetAdventStateUseCase,
    setAdventOnboardingShownUseCase: SetAdventOnboardingShownUseCase,
    private val analytics: Analytics
) : LifecycleViewModel() {

    private val linkNavigationTrigger: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val finishNavigationTrigger: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Starts at 0 and is never set to null, so the !! in onBoardingPage holds.
     */
    private val currentPageSource: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Emits a link only when the advent state is Enabled.Active, and null for any other state.
     */
    private val rulesLinkSource: LiveData<Link?> =
        getAdventStateUseCase(false).map { state ->
            (state as? AdventState.Enabled.Active)?.rulesLink
        }

    internal val pages: LiveData<List<OnBoardingPage>> = MutableLiveData(buildPages())
    internal val currentPage: LiveData<Int> = currentPageSource
    /**
     * An index outside the list gives a null page instead of throwing, and distinctUntilChanged
     * drops repeats of the same page.
     */
    internal val onBoardingPage: LiveData<OnBoardingPage?> =
        currentPage.combineWith(pages) { currentPage, pages ->
            pages!!.getOrNull(currentPage!!)
        }.distinctUntilChanged()

    internal val finishNavigationEvent: LiveData<Event<Unit>> =
        finishNavigationTrigger.throttleNavigationEvent(viewModelScope)
    /**
     * A trigger whose consume() returns null gives an event with a null link. Otherwise the event
     * carries whatever rules link is current, which can itself be null when advent is not active.
     */
    internal val linkNavigationEvent: LiveData<Event<Link?>> = linkNavigationTrigger
        .throttleNavigationEvent(viewModelScope)
        .combineWith(rulesLinkSource) { linkTrigger, rulesLink ->
            Event(if (linkTrigger!!.consume() == null) null else rulesLink)
        }

    /**
     * Launched in viewModelScope, so the onboarding counts as shown once the screen's view model
     * exists, not when the user finishes it.
     */
    init {
        viewModelScope.launch {
            setAdventOnboardingShownUseCase()
        }
    }

    internal fun onBackPressed(): Boolean =
        goToPreviousPage()

    internal fun onRulesLinkClick() {
        linkNavigationTrigger()
    }

    internal fun onActionClick() {
        onNextPageClick()
    }

    internal fun onNextPageClick() {
        goToNextPage()
    }

    internal fun onPrevPageClick(): Boolean =
        goToPreviousPage()


    internal fun onProgressFinished() {
        finishNavigationTrigger()
    }

    internal fun onCloseCLick() {
        finishNavigationTrigger()
    }

    /**
     * Ignores a change to the page already shown. Accepts an index only up to the last one, so
     * with 3 pages an index of 3 is dropped.
     */
    internal fun onCurrentPageChange(index: Int) {
        val currentPage = currentPageSource.value
        if (currentPage != null && index == currentPage) return

        if (index <= (pages.value?.lastIndex ?: 0)) currentPageSource.value = index
    }

    /**
     * On the last page the tap finishes the onboarding instead of advancing. With 3 pages, index 2
     * fires finish and index 1 moves to 2.
     */
    private fun goToNextPage() {
        sendEvent("tap_right_story_screen_view")

        val currentPage = currentPageSource.value ?: 0
        val lastPage = pages.value?.lastIndex ?: 0
        if (currentPage >= lastPage) finishNavigationTrigger()
        else currentPageSource.value = currentPage + 1
    }

    /**
     * Returns false on page 0 so that onBackPressed reports the press as not handled. The
     * analytics event is sent even when the page does not move.
     */
    private fun goToPreviousPage(): Boolean {
        sendEvent("tap_left_story_screen_view")

        val currentPage = currentPageSource.value ?: 0
        val hasPrev = currentPage > 0
        if (hasPrev) currentPageSource.value = currentPage - 1
        return hasPrev
    }

    /**
     * The third page sets its own action button, close tint and partner colours, and its action is
     * titled with the common close string.
     */
    private fun buildPages() = listOf(
        OnBoardingPage(
            titleRes = R.string.advent_page_title_1,
            descriptionRes = R.string.advent_page_description_1,
            imageRes = R.drawable.feature_advent_onboarding_page_1
        ),
        OnBoardingPage(
            titleRes = R.string.advent_page_title_2,
            descriptionRes = R.string.advent_page_description_2,
            imageRes = R.drawable.feature_advent_onboarding_page_2,
            eridRes = R.string.advent_page_adv_alfa_2
        ),
        OnBoardingPage(
            titleRes = R.string.advent_page_title_3,
            descriptionRes = R.string.advent_page_description_3,
            imageRes = R.drawable.feature_advent_onboarding_page_3,
            actionTitleColorRes = CommonUiR.color.white,
            actionTitleRes = CommonUiR.string.common_ui_close,
            actionBackgroundColorRes = CommonUiR.color.grey_292929,
            closeTintColorRes = CommonUiR.color.grey_silver,
            partnerTextColorRes = CommonUiR.color.white,
            partnerBackgroundRes = R.drawable.feature_advent_onboarding_background_partner,
            eridRes = R.string.advent_page_adv_alfa_3
        )
    )

    /**
     * Passes the name straight to analytics with no parameters.
     */
    fun sendEvent(eventName: String) {
        analytics.logEvent(eventName)
    }
}

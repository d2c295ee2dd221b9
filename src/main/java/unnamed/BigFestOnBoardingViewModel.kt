/*
 * Drives a staged, story-style onboarding. The start page's two buttons lead to either an offer
 * sequence or a surprise sequence, and the last page of each sequence links to the other. The
 * stage LiveData selects which page list storyPages holds, and pageIndex selects the page within
 * that list. currentButton is derived from both. Taps go through onAction, which changes stage and
 * resets the page, advances, or posts a close request. Close and link requests are raw Event
 * values that are throttled before the screen sees them.
 */
package unnamed

import ru.ralnotra.android.bigfest.onboarding.ButtonInfo
import ru.ralnotra.android.bigfest.onboarding.OnBoardingButtonsState
import ru.ralnotra.android.bigfest.onboarding.OnBoardingContent
import ru.ralnotra.android.bigfest.onboarding.OnBoardingDisplayedContent
import ru.ralnotra.android.common.util.LifecycleViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.apegroup.mcdonaldsrussia.R

import kotlinx.coroutines.launch

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link

class BigFestOnBoardingViewModel(
    mainScheduler: MainThreadScheduler,
    linkProvider: LinkLiveDataProvider,
    private val analytics: AnalyticsTracker
) : LifecycleViewModel() {

    /**
     * The single start page offers both branches; with one page, goToNextPage never advances or
     * closes from this stage.
     */
    private val startPages = listOf(
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_start,
            description = R.string.bigfest_onboarding_subtitle_start,
            image = R.drawable.feature_bigfest_onboarding_start,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.bigfest_offer_of_the_day, ButtonStyle.OFFER_OF_THE_DAY),
                ButtonInfo(R.string.bigfest_surprise_of_the_day, ButtonStyle.SURPRISE_OF_THE_DAY)
            )
        )
    )

    /**
     * There are five offer pages. The first four advance with NEXT_SLIDE, and the last page's
     * button switches to the surprise stage; only a right tap on that last page closes.
     */
    private val offerPages = listOf(
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_offer_1,
            description = R.string.bigfest_onboarding_message_offer_1,
            image = R.drawable.feature_bigfest_onboarding_offers,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.common_ui_continue, ButtonStyle.NEXT_SLIDE)
            ),
            adv = R.string.bigfest_onboarding_adv_alfa_1
        ),
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_qr,
            description = R.string.bigfest_onboarding_message_qr,
            image = R.drawable.feature_bigfest_onboarding_qr,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.common_ui_continue, ButtonStyle.NEXT_SLIDE)
            )
        ),
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_sticker,
            description = R.string.bigfest_onboarding_message_offer_3,
            image = R.drawable.feature_bigfest_onboarding_sticker_1,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.common_ui_continue, ButtonStyle.NEXT_SLIDE)
            )
        ),
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_offer_4,
            description = R.string.bigfest_onboarding_message_offer_4,
            image = R.drawable.feature_bigfest_onboarding_stickers,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.common_ui_continue, ButtonStyle.NEXT_SLIDE)
            ),
            showLine = true,
            adv = R.string.bigfest_onboarding_adv_alfa_4
        ),
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_final,
            description = R.string.bigfest_onboarding_subtitle_final_offers,
            image = R.drawable.feature_bigfest_onboarding_final_offer,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.bigfest_surprise_find_out, ButtonStyle.SURPRISE_OF_THE_DAY)
            ),
            showLine = false
        )
    )

    /**
     * Mirrors the offer list: five pages, the last of which switches back to the offer stage, so a
     * user can move between both sequences repeatedly.
     */
    private val surprisePages = listOf(
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_surprise_1,
            description = R.string.bigfest_onboarding_message_surprise_1,
            image = R.drawable.feature_bigfest_onboarding_cup,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.common_ui_continue, ButtonStyle.NEXT_SLIDE)
            )
        ),
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_surprise_2,
            description = R.string.bigfest_onboarding_message_surprise_2,
            image = R.drawable.feature_bigfest_onboarding_surprise,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.common_ui_continue, ButtonStyle.NEXT_SLIDE)
            )
        ),
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_qr,
            description = R.string.bigfest_onboarding_message_qr,
            image = R.drawable.feature_bigfest_onboarding_qr,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.common_ui_continue, ButtonStyle.NEXT_SLIDE)
            )
        ),
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_surprise_4,
            description = R.string.bigfest_onboarding_message_surprise_4,
            image = R.drawable.feature_bigfest_onboarding_sticker_2,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.common_ui_continue, ButtonStyle.NEXT_SLIDE)
            )
        ),
        OnBoardingPage2(
            title = R.string.bigfest_onboarding_title_final,
            description = R.string.bigfest_onboarding_subtitle_final_surprise,
            image = R.drawable.feature_bigfest_onboarding_final_surprise,
            buttonsState = OnBoardingButtonsState(
                ButtonInfo(R.string.bigfest_surprise_find_out, ButtonStyle.OFFER_OF_THE_DAY)
            ),
            showLine = false
        )
    )

    val content = OnBoardingContent(
        offerPages = offerPages,
        surprisePages = surprisePages,
        startPages = startPages
    )

    /**
     * Screens post an Event here to ask for the current link, which linkEvents then emits.
     */
    val linkRequests: MutableLiveData<Event<Unit>> = MutableLiveData()

    // Emits the current link only when a pending request is consumed
    val linkEvents: LiveData<Event<Link>> = linkRequests.throttleNavigationEvent(viewModelScope)
        .combineWith(linkProvider.getLinks()) { event, link -> event.consume()?.let { link } }
        .distinctValues()
        .map { Event(it) }

    /**
     * Zero-based position in the current stage's page list. Within this class, setPage,
     * goToNextPage and goToPreviousPage write it, and currentPage exposes the same object as
     * read-only LiveData.
     */
    val pageIndex: MutableLiveData<Int> = MutableLiveData(0)
    val currentPage: LiveData<Int> = pageIndex

    /**
     * goToNextPage and the CLOSE action post here; closeEvents is the throttled stream the screen
     * observes.
     */
    val closeRequests: MutableLiveData<Event<Unit>> = MutableLiveData()
    val closeEvents: LiveData<Event<Unit>> = closeRequests
        .throttleNavigationEvent(viewModelScope)

    val stage: MutableLiveData<OnBoardingStage> = MutableLiveData(OnBoardingStage.START)
    val stageIndex: MutableLiveData<Int?> = MutableLiveData(0)
    /**
     * Pairs stage with stageIndex; distinctUntilChanged drops a pair equal to the previous one.
     */
    val stageAndIndex: LiveData<Pair<OnBoardingStage, Int?>> = stage
        .combineWith(stageIndex) { stageValue, index -> Pair(stageValue, index) }
        .distinctUntilChanged()

    val storyPages: LiveData<OnBoardingDisplayedContent> = stage
        .map { content[it] }

    /**
     * Yields the buttons of the page at currentPage, or null when the index is past the end of the
     * list, e.g. index 2 against the one-page start list.
     */
    val currentButton: LiveData<OnBoardingButtonsState?> = currentPage
        .combineWith(storyPages) { index, pages ->
            pages.pages.getOrNull(index)?.buttonsState
        }
        .distinctUntilChanged()

    /**
     * On creation, calls clearEvents() on the scheduler's handler, cast to BigfestRepository,
     * inside viewModelScope.
     */
    init {
        viewModelScope.launch {
            (mainScheduler.handler as BigfestRepository).clearEvents()
        }
    }

    fun goToNextPage() {
        analytics.trackEvent("tap_right_story_screen_view", null)
        val index: Int = pageIndex.value ?: 0
        // Missing values fall back to 0, so with no storyPages value maxIndex is 0 and the tap
        // only logs analytics.
        val maxIndex: Int = storyPages.value?.let { it.pages.size - 1 } ?: 0
        // Example: on the five-page offer list maxIndex is 4, so from index 2 the page becomes 3,
        // and at index 4 a close request is posted.
        if (index < maxIndex) {
            pageIndex.value = index + 1
        } else {
            // A one-page list gives maxIndex 0, so single-page stages such as START never close
            // here.
            if (maxIndex > 0) {
                closeRequests.value = Event(Unit)
            }
        }
    }

    fun onAction(style: ButtonStyle) {
        when (style) {
            // The page is reset before the stage changes, so currentButton first pairs the new
            // stage's pages with index 0.
            ButtonStyle.OFFER_OF_THE_DAY -> {
                setPage(0)
                stage.value = OnBoardingStage.OFFER
            }
            ButtonStyle.CLOSE -> {
                analytics.trackEvent("close_button", null)
                closeRequests.value = Event(Unit)
            }
            ButtonStyle.NEXT_SLIDE -> {
                goToNextPage()
            }
            ButtonStyle.SURPRISE_OF_THE_DAY -> {
                setPage(0)
                stage.value = OnBoardingStage.SURPRISE
            }
        }
    }

    /**
     * Ignores indexes beyond the current stage's last page and skips writing an equal index, so
     * observers of pageIndex are not notified again for the same page.
     */
    fun setPage(index: Int) {
        val maxIndex = storyPages.value?.let { it.pages.size - 1 } ?: 0
        if (index <= maxIndex) {
            val currentIndex = pageIndex.value
            if (currentIndex == null || index != currentIndex) {
                pageIndex.value = index
            }
        }
    }

    /**
     * Steps back one page and returns true. On the first page it leaves pageIndex unchanged and
     * returns false, letting the caller handle the tap. Analytics is logged either way.
     */
    fun goToPreviousPage(): Boolean {
        analytics.trackEvent("tap_left_story_screen_view", null)
        var index = pageIndex.value ?: 0
        if (index > 0) {
            index--
            pageIndex.value = index
            return true
        }
        return false
    }

}

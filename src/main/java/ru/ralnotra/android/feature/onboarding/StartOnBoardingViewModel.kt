/*
 * Backs the start onboarding screens. It holds a fixed list of four pages, tracks which page is
 * visible, and sends analytics for page views and login button taps. The current page number feeds
 * screenName, so every event sent after onPageSelected names the page just shown. Skipping clears
 * the first-launch flag in the bootstrap repository. Authorization is watched from init and turned
 * into a throttled event that the view observes.
 */
package ru.ralnotra.android.feature.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.BaseAnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.onboarding.analytics.logOnboardingScreenView
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

class StartOnBoardingViewModel @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    isUserAutorized: IsUserAuthorizedUseCase,
    analytics: Analytics,
) : BaseAnalyticsScreenViewModel(analytics) {

    internal val pages = listOf(
        OnBoardingPage(
            R.drawable.feature_onboarding_img_page_1,
            R.string.feature_onboarding_page_title_1,
            R.string.feature_onboarding_page_text_1
        ),
        OnBoardingPage(
            R.drawable.feature_onboarding_img_page_2,
            R.string.feature_onboarding_page_title_2,
            R.string.feature_onboarding_page_text_2
        ),
        OnBoardingPage(
            R.drawable.feature_onboarding_img_page_3,
            R.string.feature_onboarding_page_title_3,
            R.string.feature_onboarding_page_text_3
        ),
        OnBoardingPage(
            R.drawable.feature_onboarding_img_page_4,
            R.string.feature_onboarding_page_title_4,
            R.string.feature_onboarding_page_text_4
        )
    )

    /**
     * The raw source, which only the init observer sets.
     */
    private val _userAuthorizedEvent = MutableLiveData<Event<Unit>>()
    /**
     * The view observes this throttled wrapper rather than the raw source.
     */
    internal val userAuthorizedEvent: LiveData<Event<Unit>> =
        _userAuthorizedEvent.throttleNavigationEvent(viewModelScope)

    /**
     * The page number is one-based and starts at 1, so events sent before any page selection name
     * the first page.
     */
    private var currentPage = 1

    /**
     * Rebuilt on every read, so it always reflects the latest selection; for example, page 2 gives
     * onboarding_start_2.
     */
    override val screenName: String
        get() = "onboarding_start_$currentPage"

    /**
     * Logs the tap and the chosen method, but neither navigates nor closes onboarding, unlike
     * skip.
     */
    internal fun onLoginPhoneBtnClick() {
        analytics.logEvent(
            "phone_number_button",
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        logLoginMethod("phone")
    }

    internal fun onLoginSkipBtnClick() {
        analytics.logEvent(
            "skip_button",
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        logLoginMethod("without_reg")
        // Both events are logged before the flag changes, so they still carry the current page.
        closeOnboarding()
    }

    internal fun closeOnboarding() {
        // Writes false to the repository's first-launch flag; reacting to it is left to its
        // observers.
        bootstrapRepository.isFirstLaunch.postValue(false)
    }

    internal fun onPageSelected(position: Int) {
        // Positions are zero-based, so position 2 becomes page 3 and onboarding_start_3.
        currentPage = position + 1
        // Logged after currentPage changes, so the event names the newly selected page; the
        // previous screen is sent empty.
        analytics.logOnboardingScreenView("", "start", screenName)
    }

    init {
        // observe receives this, so the base class must be a LifecycleOwner; distinctUntilChanged
        // stops a repeated true from firing twice.
        isUserAutorized()
            .distinctUntilChanged()
            .observe(this) { isAuthorized ->
                if (isAuthorized)
                    // Only true emits an event, and a later false does not withdraw one already
                    // sent.
                    _userAuthorizedEvent()
            }
    }

    /**
     * Shared by both buttons; clickedBtn is phone or without_reg, and the onboarding name is fixed
     * to start.
     */
    private fun logLoginMethod(clickedBtn: String) {
        analytics.logEvent(
            "onboarding_login_method_choose",
            mapOf(
                "screen_name" to screenName,
                "onboarding_name" to "start",
                "click_btn" to clickedBtn,
            )
        )
    }
}

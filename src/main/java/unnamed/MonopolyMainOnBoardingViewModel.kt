/*
 * Drives the monopoly onboarding pager. It exposes three fixed pages and the current page index,
 * and it logs previous and close clicks to analytics. navigationResult uses zip to combine each
 * throttled navigation event with the conditions link result; it carries the link only for a
 * success result, otherwise an empty Event. At creation it posts 3 as the shared config's current
 * page.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result

class MonopolyMainOnBoardingViewModel(
    conditionsLinkProvider: ConditionsLinkProvider,
    configHolder: ConfigHolder3,
    analytics: AnalyticsTracker,
) : ScreenTrackingViewModel(analytics, "MonopolyOnboarding") {

    private val navigationEvent = MutableLiveData<Event<Unit>>()
    val navigationResult = navigationEvent
        .throttleNavigationEvent(viewModelScope)
        .zip(conditionsLinkProvider.observeConditionsLink()) { one, another ->
            if (one.consume() != null) {
                // A non-null consume() together with a Success result is the only case that
                // carries data; every other case gives Event(null).
                if (another is Result.Success<*>) Event(another.data) else Event(null)
            } else {
                Event(null)
            }
        }
    /**
     * The second and third pages pass 0 as their sub-message resource.
     */
    private val pages = listOf(
        OnboardingPage(
            R.string.feature_monopoly_onboarding_message_1,
            R.string.feature_monopoly_onboarding_message_1_sub,
            R.drawable.feature_monopoly_onboarding_1
        ),
        OnboardingPage(
            R.string.feature_monopoly_onboarding_message_2,
            0,
            R.drawable.feature_monopoly_onboarding_2
        ),
        OnboardingPage(
            R.string.feature_monopoly_onboarding_message_3,
            0,
            R.drawable.feature_monopoly_onboarding_3
        ),
    )
    val pagesState = MutableLiveData(pages)

    private val pageIndex = MutableLiveData(0)
    val pageIndexState: LiveData<Int> = pageIndex

    init {
        viewModelScope.launch {
            configHolder.config.currentPage.postValue(3)
        }
    }

    fun goToPreviousPage(): Boolean {
        val currentPage = pageIndex.value ?: 0
        analytics.trackEvent(
            name = "previous button on page: $currentPage", params = mapOf(
                "screen_name" to screenName, "view_clicked" to true
            )
        )

        // The click is logged before this check, even on the first page. From index 2 the index
        // becomes 1 and the method returns true. At index 0, or with no index set, the index stays
        // unchanged and it returns false.
        return if (currentPage > 0) {
            pageIndex.value = currentPage - 1
            true
        } else {
            false
        }
    }

    fun onCloseClicked() {
        analytics.trackEvent(
            name = "close_button", params = mapOf(
                "screen_name" to screenName, "view_clicked" to true
            )
        )
    }

}

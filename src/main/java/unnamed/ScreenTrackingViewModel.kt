package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.util.LifecycleViewModel

/**
 * A screen's view model that sends "view_screen" with its screen name on each resume.
 */
abstract class ScreenTrackingViewModel(
    analyticsTracker: AnalyticsTracker,
    analyticsScreenName: String
) : LifecycleViewModel(), ScreenModel {

    val analytics: AnalyticsTracker = analyticsTracker

    override val screenName: String = analyticsScreenName

    override fun onScreenResumed() {
        analytics.trackEvent("view_screen", mutableMapOf("screen_name" to screenName))
    }
}

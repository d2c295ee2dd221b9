/*
 * Each time the screen resumes, reports a view_screen event carrying the screen name, with no
 * extra analytics arguments.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

class ScreenViewEvent(
    private val analytics: AnalyticsTracker,
    override val screenName: String
) : ScreenModel {

    override val screenAnalyticsArguments: Map<String, Any>? get() = null

    override fun onScreenResumed() {
        analytics.trackEvent("view_screen", mutableMapOf("screen_name" to screenName))
    }
}

package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

internal class ScreenViewEvent(
    private val analytics: AnalyticsTracker,
    private val screenName: String?
) : ScreenModel {

    override fun parameters(): Map<String, Any>? = null

    override fun track() {
        // A null screen name is sent as a null value.
        analytics.trackEvent("view_screen", mutableMapOf("screen_name" to screenName))
    }

    override fun name(): String? = screenName
}

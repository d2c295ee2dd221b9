/*
 * Tracks the profile-delete confirmation screen, logging one extra event with the screen name
 * after the base tracking.
 */
package unnamed

class ProfileDeleteConfirmViewModel(
    analytics: AnalyticsTracker,
    screenName: String
) : ScreenTrackingViewModel(analytics, screenName) {
    override fun trackScreen() {
        super.trackScreen()
        val params = linkedMapOf<String, Any>("screen_name" to screenName)
        analytics.trackEvent("profile_delete_confirm_screen", params)
    }
}

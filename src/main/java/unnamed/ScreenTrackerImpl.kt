/*
 * Sends screen names to analytics; back opens a FaqCategoryFragment and close opens a
 * FeedbackFragment, each through router.openFragmentWithDefaults.
 */
package unnamed

internal class ScreenTrackerImpl(
    val router: FragmentNavigatorProxy,
    val analytics: AnalyticsTracker
) : NavigationListener {
    override fun onNavigate(screenName: String) {
        analytics.track(screenName)
    }

    override fun onBack() {
        val screen = FaqCategoryFragment()
        router.openFragmentWithDefaults(screen)
    }

    override fun onClose() {
        val screen = FeedbackFragment()
        router.openFragmentWithDefaults(screen)
    }
}

package unnamed

/**
 * Groups the navigator holder, route navigator and analytics used by one screen.
 */
class ScreenDependencies(
    val screenState: NavigatorHolder,
    val navigator: RouteNavigator,
    val analytics: ScreenAnalytics
)

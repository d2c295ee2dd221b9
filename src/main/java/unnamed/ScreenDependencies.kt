/*
 * Bundles the navigator holder, route navigator and screen analytics model that a screen uses.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

class ScreenDependencies(
    val screenState: NavigatorHolder,
    val navigator: RouteNavigator,
    val analytics: ScreenModel
)

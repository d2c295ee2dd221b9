/*
 * Handles navigation-app actions for the matching offers screen. When apps are listed it pushes a
 * picker fragment, and otherwise it opens a web map route from the start point to the destination.
 * Sheet lifecycle and back navigation are delegated to the wrapped router.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import ru.ralnotra.android.common.coupling.BackNavigator

internal class MatchingOffersRouter(
    private val router: FragmentNavigatorProxy,
    private val mapOpener: LinkRouter
) : ActionListener2,
    SheetLifecycleListener by router,
    BackNavigator by router {

    override fun onAction(data: NavigationAppsData) {
        if (data.apps.isNotEmpty()) {
            router.addFragment(NavigationAppsFragment().apply {
                naviAppsData = data
            }, true, false)
        } else {
            // With no start point, nothing is opened.
            data.from?.let { from ->
                val to = data.to
                val rtext = String.format(
                    MAP_TEMPLATE, from.latitude(), from.longitude(), to.latitude(), to.longitude()
                )
                mapOpener.open(rtext)
            }
        }
    }

    private companion object {
        const val MAP_TEMPLATE = "https://yandex.ru/maps/?rtext=%s,%s~%s,%s&rtt=auto"
    }
}

/*
 * Keeps every BackNavigator call on backNavigator through Kotlin interface delegation, and sends
 * onAction navigation app data to navigator.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData

import ru.ralnotra.android.common.coupling.BackNavigator

class CompositeBackNavigator(
    private val backNavigator: Navigator2,
    private val navigator: MatchingOffersRouter
) : BackNavigable, BackNavigator by backNavigator {

    override fun onAction(data: NavigationAppsData) {
        navigator.onAction(data)
    }
}

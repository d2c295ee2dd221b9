/*
 * Opens a given custom screen through the host's RestaurantNavigator, fetched from the host on
 * every call.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import ru.ralnotra.android.feature.transition.CustomScreen

internal class NavigateToScreen(private val host: MainActivityCore) : (CustomScreen) -> Unit {

    override fun invoke(it: CustomScreen) {
        host.getNavigator(RestaurantNavigator::class.java).openCustomScreen(it)
    }
}

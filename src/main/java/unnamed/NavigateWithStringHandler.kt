/*
 * Function object that opens the given category through the host's restaurant navigator.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class NavigateWithStringHandler(val host: MainActivityCore) : (String) -> Unit {
    override fun invoke(category: String) {
        host.getNavigator(RestaurantNavigator::class.java).openCategory(category)
    }
}

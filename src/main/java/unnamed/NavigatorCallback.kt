/*
 * Callback that opens restaurant info for the given string through the restaurant navigator taken
 * from the activity core.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class NavigatorCallback(val navigator: MainActivityCore) : (String) -> Unit {


    override fun invoke(value: String) {
        navigator
            .getNavigator(RestaurantNavigator::class.java)
            .showRestaurantInfo(value)
    }
}

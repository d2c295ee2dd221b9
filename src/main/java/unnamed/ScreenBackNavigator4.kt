/*
 * Adds a navigateToRoot action to BackNavigator's back navigation.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

interface ScreenBackNavigator4 : BackNavigator {

    fun navigateToRoot()
}

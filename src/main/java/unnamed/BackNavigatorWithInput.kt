/*
 * Adds to BackNavigator a callback taking a submitted response id.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

interface BackNavigatorWithInput : BackNavigator {
    fun onInputSubmitted(responseId: String)
}

/*
 * Navigator contract that adds previous-screen and back-stack clearing to back navigation and
 * back-press handling.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler

interface ScreenNavigator2 : BackNavigator, BackPressHandler {

    fun openPreviousScreen()

    fun clearBackStack()
}

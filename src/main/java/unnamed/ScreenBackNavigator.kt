/*
 * Marker interface that adds nothing to BackNavigator.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

interface ScreenBackNavigator : BackNavigator

/*
 * Marker interface that extends BackNavigator without adding members.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

interface ScreenBackNavigator2 : BackNavigator

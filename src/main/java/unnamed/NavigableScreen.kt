/*
 * Screen contract that combines lifecycle callbacks with back navigation.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

interface NavigableScreen : ScreenLifecycle, BackNavigator

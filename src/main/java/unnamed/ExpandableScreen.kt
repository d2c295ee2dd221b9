/*
 * Back-press handler screen that can also go up or close.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler

interface ExpandableScreen : BackPressHandler {
    fun goUp()
    fun close()
}

/*
 * A contract that exposes a FrameLayout container together with a refresh operation.
 */
package unnamed

import android.widget.FrameLayout

interface FrameHolder {
    val container: FrameLayout
    fun refresh()
}

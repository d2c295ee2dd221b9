/*
 * Click listener that refreshes its target only while the target's cursor is enabled.
 */
package unnamed

import android.view.View

class ChildClickListener(@JvmField val target: Worker2) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (target.cursor.enabled) {
            target.refresh()
        }
    }
}

/*
 * Runs an action on a RecyclerView at the next global layout and then unregisters itself from the
 * stored observer, so the action runs once; the observer must still be alive at that point.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class OneShotLayoutListener(
    private val action: RecyclerLayoutAction,
    private val recyclerView: RecyclerView,
    private val treeObserver: ViewTreeObserver,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        action.invoke(recyclerView)
        treeObserver.removeOnGlobalLayoutListener(this)
    }
}

/*
 * Keeps one replaceable debounced visibility pass for a RecyclerView. On an idle or drag state
 * change, it cancels the job in the shared jobRef if that job is active. It then stores a new job
 * from RecyclerHelper.startDebounce, passing 60 while dragging and 500 when idle.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedHashSet

class DebouncedScrollListener(
    val jobRef: Ref.ObjectRef<CancellableJob>,
    val scope: CoroutineScope,
    val recyclerView: RecyclerView,
    val visibleItems: LinkedHashSet<Any?>,
    val hiddenItems: LinkedHashSet<Any?>,
    val onEnter: (String) -> Unit,
    val onExit: (String) -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        // States 0 and 1 are RecyclerView's idle and dragging states; settling (2) is skipped.
        if (newState == 0 || newState == 1) {
            val current = this.jobRef.element
            if (current != null && current.isActive) {
                current.cancel(null)
            }
            this.jobRef.element =
                RecyclerHelper.startDebounce(
                    this.scope,
                    this.recyclerView,
                    this.visibleItems,
                    this.hiddenItems,
                    this.onEnter,
                    this.onExit,
                    if (newState == 1) 60L else 500L
                )
        }
    }
}

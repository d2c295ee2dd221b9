/*
 * Tracks requests bound to one view. getOrCreate reuses the current wrapper only right after a
 * reattach restart on the main thread; otherwise it cancels pending work and builds a new wrapper.
 * Attaching re-enqueues the stored request, and detaching cancels its job and removes its
 * lifecycle observers.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleObserver

internal class ViewAttachListener(private val view: View) : View.OnAttachStateChangeListener {
    var wrapper: ViewWrapper? = null

    var pendingJob: PendingJob? = null

    var requestDelegate: ViewTargetRequestDisposable? = null
    var isRestart = false

    @Synchronized
    fun getOrCreate(state: DelegatingState): ViewWrapper {
        val currentView = wrapper
        if (currentView != null && isMainThread() && isRestart) {
            // Cleared so that only the first call after a reattach reuses the wrapper.
            isRestart = false
            return currentView
        }

        // Cancel any pending requests.
        pendingJob?.cancel(null)
        pendingJob = null

        return ViewWrapper(view, state).also { wrapper = it }
    }

    override fun onViewAttachedToWindow(view: View) {
        val previous = requestDelegate ?: return
        isRestart = true
        previous.loader.enqueue(previous.request)
    }

    override fun onViewDetachedFromWindow(view: View) {
        val previous = requestDelegate ?: return
        val lifecycle = previous.lifecycle
        previous.job.cancel(null)
        (previous.target as? LifecycleObserver)?.let(lifecycle::removeObserver)
        lifecycle.removeObserver(previous)
    }

}

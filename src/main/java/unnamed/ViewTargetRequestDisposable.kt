/*
 * Ties an image request on a view to a lifecycle. start registers this object, and the target if
 * it is a LifecycleObserver, then makes this the view's current request. Before that it cancels
 * the previous request's job and removes that request's observers. clearState does the same swap
 * only when the view is detached, then throws. onDestroy queues a clear job on the immediate main
 * dispatcher under the request manager's lock and drops the current disposable.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.CancellationException

class ViewTargetRequestDisposable(
    val requestDelegate: DisposableDelegate,
    val request: ImageRequest,
    val target: ViewProvider<*>,
    val lifecycle: Lifecycle,
    val job: CancellableJob,
) : LifecycleAwareComponent {

    override fun clearState() {
        // Attached views need no action. A detached view gets this request installed and then the
        // cancellation below.
        if (target.view.isAttachedToWindow) return
        val requestManager = ImageUtils2.getRequestManager(target.view)
        // Dispose of the request currently attached to the view before replacing it.
        val previous = requestManager.currentRequest
        if (previous != null) {
            val previousLifecycle = previous.lifecycle
            previous.job.cancel(null)
            val previousTarget = previous.target
            if (previousTarget is LifecycleObserver) {
                previousLifecycle.removeObserver(previousTarget)
            }
            // The previous request is unregistered as well as its target, so it gets no further
            // lifecycle callbacks.
            previousLifecycle.removeObserver(previous)
        }
        requestManager.currentRequest = this
        // Throwing CancellationException ends the calling coroutine as a cancellation rather than
        // a failure.
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val requestManager = ImageUtils2.getRequestManager(target.view)
        synchronized(requestManager) {
            // Cancels any clear already queued, so at most one pending clear exists per request
            // manager.
            requestManager.pendingClear?.cancel(null)
            requestManager.pendingClear = CoroutineUtils2.launchDefault(
                EmptyCoroutineScope.INSTANCE,
                MainDispatchers.dispatcher.immediate,
                invocation = ViewTargetCoroutine(requestManager, null)
            )
            requestManager.currentDisposable = null
        }
    }

    override fun start() {
        lifecycle.addObserver(this)
        // Removing and re-adding the target places it after this object in the lifecycle's
        // observer order, and registers it only once.
        target.takeIf { it is LifecycleObserver }?.let {
            val target = target as LifecycleObserver
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }
        val requestManager = ImageUtils2.getRequestManager(target.view)
        // Dispose of the request currently attached to the view before replacing it.
        val previous = requestManager.currentRequest
        if (previous != null) {
            val previousLifecycle = previous.lifecycle
            previous.job.cancel(null)
            val previousTarget = previous.target
            if (previousTarget is LifecycleObserver) {
                previousLifecycle.removeObserver(previousTarget)
            }
            previousLifecycle.removeObserver(previous)
        }
        requestManager.currentRequest = this
    }
}

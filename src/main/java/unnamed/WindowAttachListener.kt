/*
 * Ties a job to a view's window attachment. Detaching cancels the current attachment and stops
 * observing it. Attaching does nothing while attachment is null. Otherwise it marks the listener
 * attached and launches a request block in the owner's coroutine scope, with the attachment's
 * scope as parent. The launched job is then handed to CoilRequestDelegates together with that
 * parent.
 */
package unnamed

import android.view.View

class WindowAttachListener(val view: View) : View.OnAttachStateChangeListener {
    var launcher: ViewStateHolder2? = null
    var interceptor: AttachedJob? = null
    var attachment: JobLifecycleObserver? = null
    var attached = false

    override fun onViewDetachedFromWindow(view: View) {
        attachment?.cancelAndUnobserve()
    }

    override fun onViewAttachedToWindow(view: View) {
        val attachment = attachment ?: return
        attached = true
        val scope = attachment.owner
        val parentJob = attachment.scope
        CoilRequestDelegates.obtainDelegate(parentJob, CoroutineUtils2.launchCoroutine(scope.coroutineScope, null, RequestLaunchBlock(null, parentJob, scope), 3))
    }
}

/*
 * Detaches both listeners from the view: the attach-state listener directly, and the pooling
 * listener from the listener list held for that view.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RemoveListenerLambda(
    private val view: HostView,
    private val attachListener: AttachListener,
    private val poolingListener: PoolingListener,
) : Lambda<Unit>(0), () -> Unit {

    public override operator fun invoke() {
        view.removeOnAttachStateChangeListener(attachListener)
        PoolingListeners.holderFor(view)
            .listeners
            .remove(poolingListener)
    }
}

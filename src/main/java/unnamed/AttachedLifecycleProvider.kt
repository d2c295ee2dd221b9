package unnamed

import kotlin.jvm.internal.Lambda
import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner

/**
 * Binds a view to the lifecycle of the view tree it is attached to.
 */
public interface AttachedLifecycleProvider {
    /**
     * Binds [view] to its tree's lifecycle, waiting for attachment if needed.
     *
     * @return an action that undoes the binding, or null if the tree has no lifecycle owner.
     */
    public fun bindLifecycle(view: SimSnapshot): (() -> Unit)?

    public object Default : AttachedLifecycleProvider {
        override fun bindLifecycle(view: SimSnapshot): (() -> Unit)? {
            // An attached view binds at once, and a tree without a lifecycle owner fails as an
            // illegal state.
            if (view.isAttachedToWindow()) {
                val owner = ViewTreeLifecycleOwner.get(view)
                if (owner != null) {
                    return bindToLifecycle(view, owner.lifecycle)
                }
                Preconditions3.failIllegalState("View tree for $view has no ViewTreeLifecycleOwner")
                HashUtils.unsupported()
                return null
            }
            // Before attachment, the holder's action only removes the listener; on attach it is
            // replaced by the binding's undo action.
            val holder = ValueRef<() -> Unit>()
            val listener = LifecycleAttachListener(view, holder)
            view.addOnAttachStateChangeListener(listener)
            holder.value = RemoveListenerAction(view, listener)
            // The returned action reads the holder when it is called, so it always runs the latest
            // stored action.
            return DisposeAction(holder)
        }

        class RemoveListenerAction(
            val view: SimSnapshot,
            val listener: LifecycleAttachListener,
        ) : Lambda<Any?>(0), () -> Unit {
            override fun invoke() {
                view.removeOnAttachStateChangeListener(listener)
            }
        }

        class LifecycleAttachListener(
            val view: SimSnapshot,
            val holder: ValueRef<() -> Unit>,
        ) : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val owner = ViewTreeLifecycleOwner.get(view)
                if (owner != null) {
                    val dispose = bindToLifecycle(view, owner.lifecycle)
                    holder.value = dispose
                    // The listener is one-shot and removes itself after its first successful bind.
                    view.removeOnAttachStateChangeListener(this)
                    return
                }

                Preconditions3.failIllegalState("View tree for $view has no ViewTreeLifecycleOwner")
                HashUtils.unsupported()
            }

            /**
             * Detaching is ignored, and undoing the binding is left to the returned action.
             */
            override fun onViewDetachedFromWindow(v: View) {}
        }

        class DisposeAction(
            val holder: ValueRef<() -> Unit>,
        ) : Lambda<Any?>(0), () -> Unit {
            override fun invoke() {
                holder.value.invoke()
            }
        }
    }
}

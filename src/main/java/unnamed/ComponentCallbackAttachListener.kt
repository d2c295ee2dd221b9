/*
 * Registers the holder's component callbacks on the application context when the view attaches and
 * removes them on detach, with holder.callbacksRegistered recording which state holds.
 */
package unnamed

import android.view.View

class ComponentCallbackAttachListener(
    val holder: RecomposerFactory
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        val context = view.context
        if (!holder.callbacksRegistered) {
            context.applicationContext.registerComponentCallbacks(holder.componentCallbacks)
            holder.callbacksRegistered = true
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        val context = view.context
        // Unregistering only while the flag is set keeps a detach without an attach from removing
        // callbacks that were never added.
        if (holder.callbacksRegistered) {
            context.applicationContext.unregisterComponentCallbacks(holder.componentCallbacks)
            holder.callbacksRegistered = false
        }
    }
}

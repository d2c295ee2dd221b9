/*
 * Cleanup for an effect, chosen by kind. Kind 0 removes a forwarder observer from a LiveData. Any
 * other kind decrements a shared attach counter. When that counter reaches zero, it clears the
 * view's delegate and token tag and removes the counter's listener.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

import android.view.View
import androidx.lifecycle.LiveData

class LifecycleDisposable(
    kind: Int,
    owner: Any?,
    target: Any?
) : DisposableEffectResult {

    val kind: Int = kind
    val owner: Any? = owner
    val target: Any? = target

    override fun dispose() {
        if (kind == 0) {
            (owner as LiveData<Any>)
                    .removeObserver(target as LiveDataForwarder2<Any>)
        } else {
            val counter = owner as AttachCounter
            val view = target as View
            val i: Int = counter.count - 1
            counter.count = i
            // Only the last disposal cleans up: a count of 2 drops to 1, and the view is left
            // untouched.
            if (i == 0) {
                ViewCompat.impl.setDelegate(view, null)
                ViewCompat.setTokenTag(view, null)
                view.removeOnAttachStateChangeListener(counter.listener)
                return
            }
        }
    }
}

/*
 * Attaches to the owner's lifecycle once, running the attach callback and then registering a
 * StartStopObserver, and only while the owner is still INITIALIZED.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class SavedStateController2(
    val owner: Owner,
    val attachCallback: () -> Unit
) {
    var attached = false
    var savedState: Bundle? = null
    var restored = false

    val registry = EmptyHolder7()
    val providers = LinkedHashMap<String, Any>()
    var enabled = true

    fun performAttach() {
        val lifecycleOwner = owner
        if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            // A late attach is reported through CoroutineErrors.illegalState, and the return stops
            // the method if that call does not throw.
            CoroutineErrors.illegalState("Restarter must be created only during owner's initialization stage")
            return
        }
        if (!attached) {
            attachCallback()
            val observer = StartStopObserver(this)
            lifecycleOwner.lifecycle.addObserver(observer)
            attached = true
        } else {
            CoroutineErrors.illegalState("SavedStateRegistry was already attached.")
        }
    }
}

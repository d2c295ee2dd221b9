/*
 * Function reference whose invoke forwards each value to the receiver's Observer.onChanged. The
 * receiver must be an Observer.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import androidx.lifecycle.Observer

class ObserverCallReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any, Any?> {
    override fun invoke(p1: Any) {
        @Suppress("UNCHECKED_CAST")
        (receiver as Observer<Any>).onChanged(p1)
    }
}

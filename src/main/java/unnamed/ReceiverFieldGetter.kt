/*
 * Function reference whose invocation casts the bound receiver to PagedItemAdapter and returns its
 * state's current value.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiverFieldGetter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as PagedItemAdapter).state.value
    }
}

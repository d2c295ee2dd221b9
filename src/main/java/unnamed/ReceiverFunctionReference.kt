/*
 * A no-argument function reference that calls refresh on its bound receiver, which must be an
 * OrderViewModel or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverFunctionReference(
    arity: Int,
    receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        (receiver as OrderViewModel).refresh()
    }
}

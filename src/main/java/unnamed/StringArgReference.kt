/*
 * Adapts a function reference so that it passes the string to startBackendCall on the receiver and
 * returns Unit at once, never suspending on the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

class StringArgReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    (String, Continuation<Unit>) -> Any? {

    override fun invoke(p1: String, p2: Continuation<Unit>): Any? {
        (receiver as BackendCallHost).startBackendCall(p1)
        return Unit
    }
}

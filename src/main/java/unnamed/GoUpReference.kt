/*
 * Bound reference whose invocation casts its receiver to CartNavigator, calls goUp and returns
 * Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class GoUpReference(
    arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        (receiver as CartNavigator).goUp()
        return Unit
    }
}

/*
 * Adapts a FunctionBase into a one-argument function that rejects null and forwards the argument.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Lambda

class FunctionWrapper(
    @JvmField val delegate: FunctionBase<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A null argument throws NullPointerException before the delegate is reached.
        p1!!
        return (delegate as Function1<Any?, Any?>).invoke(p1)
    }
}

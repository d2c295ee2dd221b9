/*
 * Presents a zero-argument function as a FunctionBase of arity 0; invoke returns whatever the
 * wrapped function returns.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.functions.Function0

class FunctionWrapper0(private val function: Function0<Any>) : FunctionBase(0), Function0<Any> {
    
    override fun invoke(): Any {
        return function.invoke()
    }
    
}

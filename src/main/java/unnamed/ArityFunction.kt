/*
 * Narrows FunctionBase to a function type whose implementers override the arity property.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase

interface ArityFunction<R> : FunctionBase<R> {
    override val arity: Int
}

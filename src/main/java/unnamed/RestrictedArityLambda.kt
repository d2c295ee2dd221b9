/*
 * Base class for restricted suspend lambdas that carry a fixed arity. toString renders the object
 * as a lambda when no completion is set and as a continuation otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class RestrictedArityLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedSuspendContinuation(completion), ArityFunction<Any?> {
    public constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}

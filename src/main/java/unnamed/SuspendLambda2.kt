/*
 * Base for suspend lambdas that records their arity. When no completion is attached, toString
 * renders the lambda through LambdaReflection instead of the superclass text.
 */
package unnamed

abstract class SuspendLambda2(
    override val arity: Int,
    completion: CoroutineContinuation<Any?>?
) : SuspendContinuation4(completion), TerrainSystem<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) LambdaReflection.factory.renderLambdaToString(this) else super.toString()
}

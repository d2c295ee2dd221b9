/*
 * Suspending animation contract with nullable start and target values, reporting floats through
 * block.
 */
package unnamed

interface SuspendAnimator<T, V : AnimationVector> {
    suspend fun animate(
        typeConverter: FloatTransform<T, V>,
        initialValue: Float?,
        targetValue: Float?,
        block: (Float) -> Unit
    )
}

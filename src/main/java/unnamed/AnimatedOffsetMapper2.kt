/*
 * Maps an Int size to an offset based on the transition's current target size and passes that
 * offset through the supplied transform, acting as an (Any?) -> Any? function object.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScopeImpl

class AnimatedOffsetMapper2(
    private val transform: (Int) -> Int,
    private val transitionScope: AnimatedContentTransitionScopeImpl<Any?>,
) : (Any?) -> Any? {

    @Suppress("INVISIBLE_MEMBER")
    override fun invoke(value: Any?): Any? {
        val sourceInitialSize = (value as Number).toInt()
        val scope = transitionScope
        val sizeState = scope.e.d((scope.a_6.d as ObservableState<*>).value) as SizeState?
        val targetSize: Long = if (sizeState != null) (sizeState.value as PackedSize).packedValue else 0L

        // width and height packed into one Long
        val size = sourceInitialSize.toLong()
        // Subtracts the high 32 bits of the call's result from the target's high 32 bits; a null
        // size state makes the target 0.
        val offset = -(scope.b.a(size shl 32 or (size and 0xffffffffL), targetSize, ContentDirection.Ltr) shr 32).toInt() +
            (targetSize shr 32).toInt()

        return transform(offset)

    }

}

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScopeImpl

/**
 * Passes to [mapper] the current width of [transitionScope] minus the aligned horizontal
 * position of a square whose sides are the given offset.
 */
class AnimatedOffsetMapper(
    private val mapper: (Int) -> Int,
    private val transitionScope: AnimatedContentTransitionScopeImpl<Any?>
) : (Int) -> Int {
    override fun invoke(offset: Int): Int {
        val scope = transitionScope
        // The upper 32 bits of the packed size hold the width.
        val width = (AnimatedContentTransitionScopeImpl.f(scope) shr 32).toInt()
        val size = offset.toLong()
        val currentSize = AnimatedContentTransitionScopeImpl.f(scope)
        // Both halves of the packed size hold the offset
        val alignedX = (scope.b.align(size shl 32 or (size and 0xffffffffL), currentSize, LayoutDirection.Ltr) shr 32).toInt()
        // For example, a width of 300 and an aligned x of 100 pass 200 to the mapper.
        return mapper(width - alignedX)
    }
}

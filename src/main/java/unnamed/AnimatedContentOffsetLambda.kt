package unnamed

import androidx.compose.animation.AnimatedContentTransitionScopeImpl

internal class AnimatedContentOffsetLambda(
    private val mapper: (Int) -> Int,
    private val scope: AnimatedContentTransitionScopeImpl<Any>
) : (Int) -> Int {

    override fun invoke(p1: Int): Int {
        // The lower 32 bits of the packed current size are taken as the height.
        val height = (AnimatedContentTransitionScopeImpl.f(scope) and 0xffffffffL).toInt()
        val size = p1.toLong()
        val currentSize = AnimatedContentTransitionScopeImpl.f(scope)
        // Square size packed as two 32-bit halves; the lower half of the aligned offset is its y
        val offsetY = (scope.b.a((size shl 32) or (size and 0xffffffffL), currentSize, LayoutDirection.Ltr) and 0xffffffffL).toInt()
        // The mapper receives the space left below the aligned offset: the height minus offsetY.
        return mapper.invoke(height - offsetY)
    }

}

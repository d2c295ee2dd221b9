/*
 * Horizontal offset function for an animated content transition: it places the current target size
 * inside a square fullWidth box using the scope's alignment, always left-to-right, and passes the
 * wrapped function that alignment's negated x minus fullWidth.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

internal class ContentOffsetFunction(
    private val offsetFunction: Function1<Int, Int>,
    private val contentScope: AnimatedContentTransitionScopeImpl<Any?>,
) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        val intOffset = with(contentScope) {
            // With no size recorded for the target state, a zero size is aligned.
            val currentSize = targetSizeMap[transition.targetState]?.value ?: IntSize.Zero
            contentAlignment.align(IntSize(fullWidth, fullWidth), currentSize, LayoutDirection.Ltr)
        }
        // Example: fullWidth 100, target width 60 and centered alignment give x = 20, so the
        // wrapped function receives -120.
        return offsetFunction(-intOffset.x - fullWidth)
    }
}

/*
 * Scrolls a semantics node vertically by a delta and returns the distance consumed, using the same
 * sign convention as the input.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

class ScrollTrackerSuspendLambda(val emitterScrollCallback: ComposeScrollCaptureCallback) : suspend (Float) -> Float {
    override suspend fun invoke(delta: Float): Float {
        val scrollBy = checkNotNull(
            emitterScrollCallback.node.unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset)
        )
        val shouldReverseScrolling =
            emitterScrollCallback.node.unmergedConfig[SemanticsProperties.VerticalScrollAxisRange].reverseScrolling
        // Scroll vertically only, flipping the direction for reversed scrolling
        val consumed = scrollBy(Offset(0f, if (shouldReverseScrolling) -delta else delta))
        // Example: a delta of 10 on a reversed node scrolls by -10. If all of it is consumed, y is
        // -10 and 10 is returned.
        return if (shouldReverseScrolling) -consumed.y else consumed.y
    }
}

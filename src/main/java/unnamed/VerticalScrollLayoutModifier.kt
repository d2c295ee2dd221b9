/*
 * Layout modifier that measures its child with the height cap lifted, then reports a height no
 * greater than the constraints' maximum height. Placement is left to a VerticalScrollPlacement
 * block, which receives this modifier, the placeable and that clamped height. Equality compares
 * the scroll state by identity and the other fields by value.
 */
package unnamed

import androidx.compose.ui.layout.q
import kotlin.math.min

internal class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollOffsetState,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> ViewRecord?
) : IntrinsicSizeModifier2 {

    override fun measure(
        scope: q,
        measurable: MeasurableLayout,
        constraints: Long
    ): LayoutResult {
        // Lifting the height cap lets the child measure at its full height, which can exceed the
        // incoming constraints.
        val placeable = measurable.measure(
            ConstraintsUtils.copy(
                constraints,
                maxHeight = Int.MAX_VALUE
            )
        )
        val height = min(placeable.b, ConstraintsUtils.maxHeight(constraints))
        val width = placeable.a_6
        return scope.d0(width, height, emptyMap(), VerticalScrollPlacement(this, placeable, height))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollLayoutModifier) return false

        // This is a reference check, so two distinct state objects never count as equal, even if
        // their contents match.
        if (scrollerPosition !== other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider" +
                ")"
    }

}

/*
 * Computes where a child sits across the main axis of a row or column layout. Each subclass turns
 * the cross-axis size and the layout direction into an integer offset; the alignment-line case
 * also uses the placeable and the available space. Two wrapper classes delegate to a Compose
 * horizontal or vertical alignment and compare equal by that alignment. Three singleton objects
 * give start, center and end, and the last class aligns on an alignment line reported by the
 * placeable.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

public abstract class CrossAxisAlignment {

    public abstract fun calculateOffset(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        availableSpace: Int
    ): Int

    /**
     * Returns null by default; only AlignmentLineAlignment overrides it to report the placeable's
     * position for its line.
     */
    public open fun getAlignmentLine(placeable: Placeable): Int? {
        return null
    }

    public companion object {

        public const val DEFAULT: Int = 0
    }

    public class HorizontalCrossAxisAlignment(
        horizontal: BiasAlignment.Horizontal
    ) : CrossAxisAlignment() {

        public val horizontal: Alignment.Horizontal = horizontal

        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            availableSpace: Int
        ): Int {
            // Ignores placeable and availableSpace: the offset comes only from aligning a
            // zero-size item within size for the given direction.
            return horizontal.align(0, size, layoutDirection)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is HorizontalCrossAxisAlignment) {
                return false
            }
            // Equality and hashCode depend only on the wrapped alignment, so two instances built
            // from equal alignments are interchangeable as keys.
            if (horizontal != other.horizontal) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return horizontal.hashCode()
        }

        override fun toString(): String {
            return "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
        }
    }

    public class VerticalCrossAxisAlignment(
        vertical: BiasAlignment.Vertical
    ) : CrossAxisAlignment() {

        public val vertical: Alignment.Vertical = vertical

        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            availableSpace: Int
        ): Int {
            return vertical.align(0, size)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is VerticalCrossAxisAlignment) {
                return false
            }
            if (vertical != other.vertical) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return vertical.hashCode()
        }

        override fun toString(): String {
            return "VerticalCrossAxisAlignment(vertical=$vertical)"
        }
    }

    public object HorizontalStartAlignment : CrossAxisAlignment() {

        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            availableSpace: Int
        ): Int {
            // Start is the left edge in Ltr and the right edge otherwise, so size 80 gives 0 in
            // Ltr and 80 in Rtl.
            if (layoutDirection == LayoutDirection.Ltr) {
                return 0
            }
            return size
        }
    }

    public object HorizontalCenterAlignment : CrossAxisAlignment() {

        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            availableSpace: Int
        ): Int {
            // Integer division rounds down, so size 7 yields 3.
            return size / 2
        }
    }

    public object HorizontalEndAlignment : CrossAxisAlignment() {

        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            availableSpace: Int
        ): Int {
            if (layoutDirection == LayoutDirection.Ltr) {
                return size
            }
            return 0
        }
    }

    public class AlignmentLineAlignment(
        public val alignmentLine: androidx.compose.foundation.layout.a.a_2
    ) : CrossAxisAlignment() {

        override fun calculateOffset(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            availableSpace: Int
        ): Int {
            var offset: Int
            val alignmentLinePosition = placeable[alignmentLine.a]
            if (alignmentLinePosition != Integer.MIN_VALUE) {
                // Shifts the child so its line lands at availableSpace: with availableSpace 40 and
                // the line at 30 the offset is 10, and in Rtl with size 100 it becomes 100 - 10 =
                // 90.
                offset = availableSpace - alignmentLinePosition
                if (layoutDirection == LayoutDirection.Rtl) {
                    offset = size - offset
                }
            } else {
                // The placeable does not provide this alignment line.
                offset = 0
            }
            return offset
        }

        /**
         * Returns the raw value, so a missing line comes back as Integer.MIN_VALUE rather than
         * null.
         */
        override fun getAlignmentLine(placeable: Placeable): Int? {
            return placeable[alignmentLine.a]
        }
    }
}

/*
 * Groups the anchor setters into lookup tables and holds the clearing helpers that the left and
 * right setters call before linking a new anchor. In each table, the first index picks the source
 * edge and the second picks the target edge.
 */
package unnamed

object ConstraintAnchors2 {
    val horizontalSetters = arrayOf(
        arrayOf(LeftToLeftSetter, LeftToRightSetter),
        arrayOf(RightToLeftSetter, RightToRightSetter)
    )

    val verticalSetters = arrayOf(
        arrayOf(TopToTopSetter, TopToBottomSetter),
        arrayOf(BottomToTopSetter, BottomToBottomSetter)
    )

    fun clearVerticalAnchors(widget: Widget, direction: FontFamily) {
        widget.rightToLeft = null
        widget.last = ConnectionType.RIGHT_TO_RIGHT
        widget.rightToRight = null

        // Ordinal 0 also clears the end pair and ordinal 1 the start pair; any other ordinal
        // clears only the right pair, leaving last as RIGHT_TO_RIGHT.
        when (direction.ordinal) {
            0 -> {
                widget.endToStart = null
                widget.last = ConnectionType.END_TO_END
                widget.endToEnd = null
            }
            1 -> {
                widget.startToStart = null
                widget.last = ConnectionType.START_TO_END
                widget.startToEnd = null
            }
        }
    }

    fun clearHorizontalAnchors(widget: Widget, direction: FontFamily) {
        widget.leftToLeft = null
        widget.last = ConnectionType.LEFT_TO_RIGHT
        widget.leftToRight = null

        // This is the mirror of the right-side helper: ordinal 0 clears the start pair and ordinal
        // 1 the end pair, and any other ordinal clears only the left pair.
        when (direction.ordinal) {
            0 -> {
                widget.startToStart = null
                widget.last = ConnectionType.START_TO_END
                widget.startToEnd = null
            }
            1 -> {
                widget.endToStart = null
                widget.last = ConnectionType.END_TO_END
                widget.endToEnd = null
            }
        }
    }
}

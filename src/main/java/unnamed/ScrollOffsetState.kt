/*
 * Keeps a scroll offset that brings the cursor rectangle into view inside a container, held as
 * Compose state for the offset, the scrollable range and the container size. Each updateOffsets
 * call takes fresh measurements and scrolls only when the cursor's left or top moved. It then
 * clamps the offset to 0 through the range on every call, so a shrinking text field pulls the
 * offset back. indexState ends up holding the latest container size.
 */
package unnamed

class ScrollOffsetState(orientation: ScrollOrientation, initialOffset: Float) {
    val offsetState: MutableFloatValue = androidx.compose.runtime.mutableFloatStateOf(initialOffset)
    val sizeState: MutableFloatValue = androidx.compose.runtime.mutableFloatStateOf(0.0f)
    val indexState: MutableIntValue = androidx.compose.runtime.mutableIntStateOf(0)
    var currentRange: FloatRect = FloatRect.ZERO
    var viewportSize: Long = PackedTextRange.Zero
    val dragOffset = androidx.compose.runtime.mutableStateOf(orientation, EqualityPolicies.structural)

    constructor() : this(ScrollOrientation.Vertical)

    constructor(orientation: ScrollOrientation) : this(orientation, 0f)

    fun updateOffsets(orientation: ScrollOrientation, cursorRect: FloatRect, containerSize: Int, textFieldSize: Int) {
        // The scrollable range is the text field size minus the container size: 500 - 200 gives
        // 300.
        val itemSizeFloat = (textFieldSize - containerSize).toFloat()
        (sizeState as FloatStateImpl).setFloat(itemSizeFloat)

        val left = cursorRect.left
        val top = cursorRect.top

        // Only left and top are compared, so a cursor that grows without moving triggers no
        // scroll.
        if (left != currentRange.left || top != currentRange.top) {
            val vertical = orientation == ScrollOrientation.Vertical
            val newScrollStart = if (vertical) top else left
            val newScrollEnd = if (vertical) cursorRect.bottom else cursorRect.right
            val offsetHolder = offsetState as FloatStateImpl
            val oldViewportStart = offsetHolder.getFloat()
            val oldViewportEnd = oldViewportStart + containerSize.toFloat()

            // Find out how much we need to scroll so that both top and bottom are still visible.
            val offsetToMakeNewItemFullyVisible =
                when {
                    // Scroll down so that the whole item is visible.
                    newScrollEnd > oldViewportEnd ||
                            (newScrollStart < oldViewportStart &&
                                    newScrollEnd - newScrollStart > containerSize.toFloat()) -> {
                        // Example: with a viewport of 100..300 and a cursor at 280..320, this
                        // gives 320 - 300 = 20, a scroll down of 20. An item taller than the
                        // container that starts above the viewport also lands here, which aligns
                        // its end with the viewport's end.
                        newScrollEnd - oldViewportEnd
                    }
                    // Scroll up so that the whole item is visible.
                    newScrollStart < oldViewportStart &&
                            (newScrollEnd - newScrollStart <= containerSize.toFloat()) -> {
                        // Example: with a viewport of 100..300 and a cursor at 80..120, this gives
                        // -20, a scroll up that shows the top.
                        newScrollStart - oldViewportStart
                    }
                    // The whole item is already visible. No need to scroll.
                    else -> {
                        0f
                    }
                }
            (offsetState as FloatStateImpl).setFloat(offsetHolder.getFloat() + offsetToMakeNewItemFullyVisible)
            // The stored rectangle means the next call scrolls only if the cursor moves again.
            currentRange = cursorRect
        }
        (offsetState as FloatStateImpl).setFloat(MathUtils.clamp((offsetState as FloatStateImpl).getFloat(), 0f, itemSizeFloat))
        (indexState as IntStateImpl).setInt(containerSize)
    }

    companion object {
        @JvmField
        val saver = SaverFactory.create(ScrollSaveFunction(1), ScrollRestoreFunction(2))
    }

}

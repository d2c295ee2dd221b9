/*
 * Presents a GridState as a SelectionGrid, forwarding FloatTransform calls to the delegate and
 * deriving counts, span sizes and selection from the state.
 */
package unnamed

class ScrollableLayoutAdapter(
    val delegate: FloatTransform,
    val state: GridState
) : SelectionGrid, FloatTransform by delegate {

    override val rowCount: Int
        get() = state.rowCount

    override val columnCount: Int
        get() = state.layoutInfo.visibleItems.last().index

    /**
     * Example: index 5, first visible 3, offset 0.5 and itemSize 100 give 2*100 - 0.5*100 = 150
     * before rounding. The padded size is added for clamping and then subtracted again.
     */
    override fun getSpanSize(index: Int): Int {
        val indexDelta = (index - state.firstVisibleItem).toFloat()
        val offset = state.offset.toFloat()
        val itemSize = state.itemSize.toFloat()
        val distance = indexDelta * itemSize - offset * itemSize + 0f

        val rounded = DensityConverter.round(distance)
        val clamped = MathUtils.clamp(rounded + getPaddedSize(state), state.maxSize, state.minSize)
        return (clamped - getPaddedSize(state)).toInt()
    }

    override var selection: Int
        get() = state.selection
        set(value) = state.scrollTo(0f / state.itemSize, value, true)

    override fun getCapacity() = state.capacity

}

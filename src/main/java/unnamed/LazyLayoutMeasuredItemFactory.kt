/*
 * Builds a yp9 measured item for each list index. It passes along orientation, alignments, layout
 * direction, reverse flag, paddings, scroll delta and list state, and drops the spacing after the
 * final item.
 */
package unnamed

class LazyLayoutMeasuredItemFactory(
    constraints: Long,
    val isVertical: Boolean,
    itemProvider: kp9,
    val measureScope: zn9,
    val itemCount: Int,
    val spacing: Int,
    val horizontalAlignment: s60.b,
    val verticalAlignment: s60.c,
    val reverseLayout: Boolean,
    val startPadding: Int,
    val endPadding: Int,
    val scrollDelta: Long,
    val lazyListState: nq9
) : zp9(constraints, isVertical, itemProvider, measureScope) {

    override fun a(
        index: Int,
        key: Any?,
        contentType: Any?,
        placeables: List<androidx.compose.ui.layout.v>,
        constraints: Long
    ): yp9 {
        // Only the last index gets zero spacing. For example, with itemCount 5 and spacing 8,
        // indices 0 to 3 get 8 and index 4 gets 0.
        val itemSpacing = if (index == itemCount - 1) 0 else spacing
        return yp9(
            index,
            placeables,
            isVertical,
            horizontalAlignment,
            verticalAlignment,
            measureScope.b.layoutDirection,
            reverseLayout,
            startPadding,
            endPadding,
            itemSpacing,
            scrollDelta,
            key,
            contentType,
            lazyListState.n,
            constraints
        )
    }
}

/*
 * A layout modifier node that scrolls its child along one axis, vertical when isVertical is set
 * and horizontal otherwise. measure lets the child grow without limit along that axis and clamps
 * its own size to the incoming constraints. It then writes the excess as the scroll state's max
 * value, lowers the current value if it now exceeds that, records the viewport size and places the
 * child through ScrollPlacementBlock. Semantics expose the same scroll state as the axis range,
 * and the intrinsic queries lift the scroll-axis bound.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.g

class OrientedLayoutModifier : Modifier.Node(), LayoutMeasurer, SemanticsProvider {
    /**
     * Must be assigned before measure or applySemantics run, or reading it throws.
     */
    lateinit var scrollState: ScrollableStateImpl

    var isVertical = false

    override fun applySemantics(semantics: ValueSetter) {
        SemanticsSetup.prepare(semantics)
        val s = ScrollAxisBounds(ScrollValueGetter(this, 2), ScrollMaxGetter(this, 2), false)
        if (isVertical) {
            semantics.set(AccessibilityKey.verticalScrollAxisRange, s)
        } else {
            semantics.set(AccessibilityKey.horizontalScrollAxisRange, s)
        }
    }

    override fun measure(scope: MeasureScope, measurable: LayoutMeasurable, l: Long): LayoutResult {
        ScrollChecks.checkConstraints(l, if (isVertical) ScrollOrientation.Vertical else ScrollOrientation.Horizontal)
        // Along the scroll axis the child gets an unbounded maximum, while the cross axis keeps
        // the incoming limit; both minimums are set to 0.
        val maxHeight = if (isVertical) Int.MAX_VALUE else ConstraintsOps.maxHeight(l)
        val v: Placeable = measurable.measure(
            ConstraintsOps.copy(l, 0, if (isVertical) ConstraintsOps.maxWidth(l) else Int.MAX_VALUE, 0, maxHeight, 5)
        )
        var width = v.width
        val widthLimit = ConstraintsOps.maxWidth(l)
        // The node never reports a size beyond the constraints. A child 1500 high under an 800
        // limit gives a height of 800.
        if (width > widthLimit) {
            width = widthLimit
        }
        var height = v.height
        val heightLimit = ConstraintsOps.maxHeight(l)
        if (height > heightLimit) {
            height = heightLimit
        }
        var overflow = v.height - height
        val widthOverflow = v.width - width
        // The overflow is taken along the scroll axis only; the 1500 child under an 800 limit
        // gives 700.
        if (!isVertical) overflow = widthOverflow
        val state = scrollState
        val maxValue = state.maxValue
        val currentValue = state.value
        (maxValue as MutableIntCell).setIntValue(overflow)
        // The current value is clamped without recording a snapshot read
        val snapshot = SnapshotHandle.currentThreadSnapshot()
        val readObserver = snapshot?.readObserver()
        val previous = SnapshotHandle.makeCurrentNonObservable(snapshot)
        try {
            // With an overflow of 700, a current offset of 900 is lowered to 700, so the offset
            // never exceeds the new range.
            if ((currentValue as MutableIntCell).getIntValue() > overflow) {
                currentValue.setIntValue(overflow)
            }
        } finally {
            SnapshotHandle.restoreNonObservable(snapshot, previous, readObserver)
        }
        // The viewport is the node's own extent along the scroll axis.
        val viewport = if (isVertical) height else width
        (scrollState.viewportSize as MutableIntCell).setIntValue(viewport)
        return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, ScrollPlacementBlock(this, overflow, v))
    }

    /**
     * Asking for a width passes an unbounded height when vertical, matching how the child is
     * measured.
     */
    override fun minIntrinsicWidth(scope: g, measurable: IntrinsicSource, height: Int): Int =
        measurable.minIntrinsicWidth(if (isVertical) Int.MAX_VALUE else height)

    override fun maxIntrinsicWidth(scope: g, measurable: IntrinsicSource, height: Int): Int =
        measurable.maxIntrinsicWidth(if (isVertical) Int.MAX_VALUE else height)

    /**
     * Asking for a height passes an unbounded width when horizontal, for the same reason.
     */
    override fun minIntrinsicHeight(scope: g, measurable: IntrinsicSource, width: Int): Int =
        measurable.minIntrinsicHeight(if (isVertical) width else Int.MAX_VALUE)

    override fun maxIntrinsicHeight(scope: g, measurable: IntrinsicSource, width: Int): Int =
        measurable.maxIntrinsicHeight(if (isVertical) width else Int.MAX_VALUE)
}

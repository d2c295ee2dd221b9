/*
 * Measures the Compose children behind constraint widgets for a constraint solver and records the
 * results. For each widget, measureWidget turns the solver's requested behaviour on each axis into
 * a [min, max] pair with computeMeasureBounds, builds Constraints from the two pairs and measures
 * the child, clamping and measuring again when the widget has its own size limits. The placeable
 * goes into placeablesByWidget and the width, height and baseline into widgetSizes, both keyed by
 * the measurable. density must be assigned before measureState is first read, because the lazy
 * state is built from it.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

public class ConstraintLayoutMeasurer : ConstraintMeasurer.Listener, MeasurePolicy2 {
    /**
     * Read by solverLazy when measureState is first used; reading it before assignment throws, as
     * it is lateinit.
     */
    public lateinit var density: androidx.compose.ui.layout.q
    public lateinit var lookaheadDensity: androidx.compose.ui.layout.q

    /**
     * Links the root container back to this object as its measurer and as its mapper's owner.
     */
    public val rootWidget: ConstraintWidgetContainer = ConstraintWidgetContainer(0, 0).apply {
        measurer = this@ConstraintLayoutMeasurer
        mapper.owner = this@ConstraintLayoutMeasurer
    }

    /**
     * Last placeable per measurable; an entry survives calls that skip measuring, and
     * measureWidget then reports that old size.
     */
    public val placeablesByWidget: LinkedHashMap<Any, Placeable> = LinkedHashMap()
    /**
     * Per measurable: index 0 width, 1 height, 2 baseline, with Integer.MIN_VALUE meaning no
     * baseline.
     */
    public val widgetSizes: LinkedHashMap<Any, Array<Int>> = LinkedHashMap()
    public val widgetSizeCache: LinkedHashMap<Any, Any> = LinkedHashMap()

    /**
     * NONE mode does no locking, so the first read must not race with another thread.
     */
    public val solverLazy: Lazy<SlotMeasureState> = lazy(LazyThreadSafetyMode.NONE) {
        SlotMeasureState(density)
    }

    public val measureState: SlotMeasureState
        get() = solverLazy.value

    override fun onWidgetsChanged() {

    }

    override fun measureWidget(widget: ConstraintWidget, measure: ConstraintMeasurer.Measure) {
        // Widgets whose measurable is not a MeasureScope leave measure untouched.
        val measurable = widget.measurable as? MeasureScope ?: return
        val horizontalBehavior = measure.horizontalBehavior
        val horizontalSize = measure.horizontalSize
        val horizontalDimension = widget.matchConstraintDefaultWidth
        val horizontalMatchConstraints = measure.measureStrategy
        val horizontalWidgetDimension = widgetSizes[measurable]?.get(1) ?: 0
        computeMeasureBounds(
            horizontalBehavior, horizontalSize, horizontalDimension,
            horizontalMatchConstraints, horizontalWidgetDimension == widget.getHeight(),
            widget.isHorizontalMatch, ConstraintsBounds.maxWidth(measureState.rootConstraints),
            horizontalMeasures
        )
        val verticalBehavior = measure.verticalBehavior
        val verticalSize = measure.verticalSize
        val verticalDimension = widget.matchConstraintDefaultHeight
        val verticalMatchConstraints = measure.measureStrategy
        val verticalWidgetDimension = widgetSizes[measurable]?.get(0) ?: 0
        computeMeasureBounds(
            verticalBehavior, verticalSize, verticalDimension,
            verticalMatchConstraints, verticalWidgetDimension == widget.getWidth(),
            widget.isVerticalMatch, ConstraintsBounds.maxHeight(measureState.rootConstraints),
            verticalMeasures
        )
        // Both arrays now hold [min, max]; for example, behaviour ordinal 0 with a size of 120
        // gives 120..120.
        var constraints = SizeMath.constraintsOf(
            horizontalMeasures[0],
            horizontalMeasures[1],
            verticalMeasures[0],
            verticalMeasures[1]
        )
        // Widgets that match constraints on both axes with no default size are not measured here
        val widgetCached = measure.measureStrategy != 1 && measure.measureStrategy != 2 &&
                horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                widget.matchConstraintDefaultWidth == 0 &&
                verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                widget.matchConstraintDefaultHeight == 0
        if (!widgetCached) {
            val measured = measurable.measure(constraints)
            placeablesByWidget[measurable] = measured
            widget.isMeasureRequested = false
            // Keep the measured size within the widget's min/max bounds, measuring again if needed
            val boundedWidth = measured.width.coerceIn(
                widget.matchConstraintMinWidth.takeIf { it > 0 },
                widget.matchConstraintMaxWidth.takeIf { it > 0 }
            )
            val boundedHeight = measured.height.coerceIn(
                widget.matchConstraintMinHeight.takeIf { it > 0 },
                widget.matchConstraintMaxHeight.takeIf { it > 0 }
            )
            var remeasure = false
            if (boundedWidth != measured.width) {
                // Pins both width bounds to the clamped value and keeps the height range; the
                // height step below then starts from these updated constraints.
                constraints = SizeMath.constraintsOf(
                    boundedWidth,
                    boundedWidth,
                    ConstraintsBounds.minHeight(constraints),
                    ConstraintsBounds.maxHeight(constraints)
                )
                remeasure = true
            }
            if (boundedHeight != measured.height) {
                constraints = SizeMath.constraintsOf(
                    ConstraintsBounds.minWidth(constraints),
                    ConstraintsBounds.maxWidth(constraints),
                    boundedHeight,
                    boundedHeight
                )
                remeasure = true
            }
            // At most one extra measure, covering both clamped axes at once.
            if (remeasure) {
                placeablesByWidget[measurable] = measurable.measure(constraints)
                widget.isMeasureRequested = false
            }
        }
        // When this call skipped measuring, p may be a placeable from an earlier call; with none
        // stored, the widget's own size is reported and no baseline.
        val p = placeablesByWidget[measurable]
        val measuredWidth = p?.width ?: widget.getWidth()
        measure.measuredWidth = measuredWidth
        val measuredHeight = p?.height ?: widget.getHeight()
        measure.measuredHeight = measuredHeight
        val baseline = p?.let {
            val solverState = measureState
            val reusableSlots: MutableSet<Any?> = solverState.reusableSlots
            // The set is rebuilt from slots only while canReuse is true, then kept until something
            // sets the flag again.
            if (solverState.canReuse) {
                reusableSlots.clear()
                for (key in solverState.slots) {
                    val entry = solverState.slotsByKey[key]
                    val slot = entry?.slot
                    if (slot != null) reusableSlots.add(slot)
                }
                solverState.canReuse = false
            }
            // Widgets missing from the set get Integer.MIN_VALUE, which the next line reads as no
            // baseline.
            if (reusableSlots.contains(widget)) it[MinMaxOps.minFunction] else Integer.MIN_VALUE
        } ?: Integer.MIN_VALUE
        measure.hasBaseline = baseline != Integer.MIN_VALUE
        measure.baseline = baseline
        // Creates the entry on first measure with no baseline, then overwrites all three values.
        val sizes = widgetSizes[measurable] ?: arrayOf(0, 0, Integer.MIN_VALUE).also { widgetSizes[measurable] = it }
        sizes[0] = measure.measuredWidth
        sizes[1] = measure.measuredHeight
        sizes[2] = measure.baseline
        // True when the result differs from the sizes the solver asked for on either axis.
        measure.changed = measure.measuredWidth != measure.horizontalSize || measure.measuredHeight != measure.verticalSize
    }

    /**
     * Scratch [min, max] pairs reused by every measureWidget call rather than allocated per call.
     */
    public val horizontalMeasures: IntArray = IntArray(2)
    public val verticalMeasures: IntArray = IntArray(2)

    public companion object {
        // Writes the minimum into res[0] and the maximum into res[1]; measureWidget passes the
        // root constraints' maximum as minSize.
        @JvmStatic
        public fun computeMeasureBounds(
            behavior: ConstraintWidget.DimensionBehaviour,
            dimensionSize: Int,
            dimension: Int,
            constraintsSize: Int,
            matches: Boolean,
            match: Boolean,
            minSize: Int,
            res: IntArray
        ) {
            // Cases follow the declaration order of the behaviour constants
            when (behavior.ordinal) {
                0 -> {
                    res[0] = dimensionSize
                    res[1] = dimensionSize
                }
                1 -> {
                    res[0] = 0
                    res[1] = minSize
                }
                2 -> {
                    // True when match is set, when constraintsSize is 2, or when it is 1 unless
                    // dimension is 1 and matches is false; for example, constraintsSize 1,
                    // dimension 1, matches false and match false gives 0..minSize.
                    val constrainedChain = match ||
                            !((constraintsSize != 1 && constraintsSize != 2) ||
                                    (constraintsSize != 2 && dimension == 1 && !matches))
                    res[0] = if (constrainedChain) dimensionSize else 0
                    res[1] = if (constrainedChain) dimensionSize else minSize
                }
                3 -> {
                    res[0] = minSize
                    res[1] = minSize
                }
                else -> throw IllegalStateException("$behavior is not supported")
            }
        }
    }
}

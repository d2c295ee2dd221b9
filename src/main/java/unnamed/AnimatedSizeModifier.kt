/*
 * Animates a child's size and position while it enters or leaves, driven by a VisibilityState2
 * transition. Each measure pass takes one of three routes. The lookahead pass stores the child's
 * packed size in lastSize. The enabled pass runs sizeAnim, offsetAnim and slideAnim toward
 * per-state targets built from that size and places the child at alignment plus slide plus
 * compensation offsets. Otherwise the child passes through unchanged. lastSize links the lookahead
 * pass to the next enabled pass, and onReset clears it.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class AnimatedSizeModifier(
    var transition: AnimatedValue<VisibilityState2>,
    var sizeAnim: AnimatedValue<VisibilityState2>.Animation<PackedIntSize,  AnimationVector2D>?,
    var offsetAnim: AnimatedValue<VisibilityState2>.Animation<IntOffsetValue, AnimationVector2D>?,
    var slideAnim: AnimatedValue<VisibilityState2>.Animation<IntOffsetValue, AnimationVector2D>?,
    var enterData: EnterTransition,
    var exitData: ExitTransition,
    var isEnabled: () -> Boolean,
    var sizeTracker: ComponentInitializer
) :IntrinsicMeasureModifier() {
    /**
     * Latched once while a transition is in flight and cleared in measure when the transition
     * settles, so a mid-transition change in the specs' alignment does not move the child.
     */
    var alignment: Alignment2? = null

    // Packed size with both halves set to Int.MIN_VALUE, meaning "not measured yet"
    var lastSize: Long = -9223372034707292160L

    init {
        ConstraintsFactory.createDefault(0, 0, 15)
    }

    /**
     * Used as the spec selector for sizeAnim: an entering segment takes the enter data's
     * transitionSpec spring, an exiting one takes the exit data's, and any other segment or a
     * missing spec falls back to intOffsetSpec.
     */
    val enterDataSelector: (AnimatedValue<VisibilityState2>.Segment) -> Any = {
        if (it.isTransitioningTo(VisibilityState2.PreEnter, VisibilityState2.Visible)) {
            enterData.current().transitionSpec?.spring ?: AnimationDefaults2.intOffsetSpec
        } else if (it.isTransitioningTo(VisibilityState2.Visible, VisibilityState2.PostExit)) {
            exitData.current().transitionSpec?.spring ?: AnimationDefaults2.intOffsetSpec
        } else {
            AnimationDefaults2.intOffsetSpec
        }
    }
    /**
     * Used as the spec selector for slideAnim, with the same segment checks as above but reading
     * offsetSpec.spec and falling back to intSizeSpec.
     */
    val exitDataSelector: (AnimatedValue<VisibilityState2>.Segment) -> Any = {
        if (it.isTransitioningTo(VisibilityState2.PreEnter, VisibilityState2.Visible)) {
            enterData.current().offsetSpec?.spec ?: AnimationDefaults2.intSizeSpec
        } else if (it.isTransitioningTo(VisibilityState2.Visible, VisibilityState2.PostExit)) {
            exitData.current().offsetSpec?.spec ?: AnimationDefaults2.intSizeSpec
        } else {
            AnimationDefaults2.intSizeSpec
        }
    }


    /**
     * Restoring the sentinel makes the next enabled pass use its own measured size instead of a
     * size left over from an earlier lookahead.
     */
    override fun onReset() {
        lastSize = -9223372034707292160L
    }

    /**
     * While entering (PreEnter to Visible), the enter spec's alignment wins and the exit spec's is
     * the fallback; in every other case the order is reversed. It returns null when neither spec
     * sets one.
     */
    fun currentAlignment(): Alignment2? {
        return if (transition.segment.isTransitioningTo(VisibilityState2.PreEnter, VisibilityState2.Visible)) {
            enterData.current().transitionSpec?.alignment ?: exitData.current().transitionSpec?.alignment
        } else {
            exitData.current().transitionSpec?.alignment ?: enterData.current().transitionSpec?.alignment
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints2
    ): MeasureResult {
        // A settled transition has equal current and target states, so alignment is dropped;
        // otherwise it is set only if still null, defaulting to Center when no spec gives one.
        if (transition.currentState == transition.state.value) {
            alignment = null
        } else if (alignment == null) {
            alignment = currentAlignment() ?: Alignment2.Center
        }
        return when {
            // In the lookahead pass the child keeps its own size and sits at the origin; only the
            // recorded size matters.
            isLookingAhead -> {
                val placeable = measurable.measure(constraints)
                // width in the high 32 bits, height in the low 32 bits
                val size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
                // The next enabled pass reads this value as currentSize, so the animation targets
                // come from the lookahead size.
                lastSize = size
                layout(
                    width = (size shr 32).toInt(),
                    height = (size and 0xffffffffL).toInt(),
                    alignmentLines = emptyMap(),
                    placementBlock = { Placeable.PlacementScope.n(this, placeable, 0, 0) }
                )
            }
            isEnabled() -> {
                // The result is passed as the last argument of the placement call below.
                val layer = sizeTracker.init()
                val placeable = measurable.measure(constraints)
                val size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
                // The lookahead size is used if one was recorded; while lastSize still holds the
                // sentinel, this pass's own size is used.
                val currentSize = lastSize.takeIf { it != -9223372034707292160L } ?: size
                // Per-state targets: PreEnter and PostExit apply the enter or exit sizeTransform
                // to currentSize, or use currentSize when no transform exists, and Visible is
                // currentSize itself. Without sizeAnim the measured size is used.
                val animatedSize = sizeAnim?.animate(enterDataSelector) { to ->
                    val pos: PackedIntSize
                    when (to) {
                        VisibilityState2.PreEnter -> {
                            pos = enterData.current().transitionSpec?.sizeTransform?.invoke(
                                PackedIntSize(
                                    currentSize
                                ))
                                ?: PackedIntSize(currentSize)

                        }
                        VisibilityState2.Visible -> {
                            pos = PackedIntSize(currentSize)

                        }
                        VisibilityState2.PostExit -> {
                            pos = exitData.current().transitionSpec?.sizeTransform?.invoke(
                                PackedIntSize(
                                    currentSize
                                ))
                                ?: PackedIntSize(currentSize)
                        }
                    }
                    pos
                }
                // The result is read below as a packed size, with width in the high 32 bits and
                // height in the low 32 bits.
                val finalSize = ConstraintsFactory.add(
                    packedValue = constraints,
                    packedSize = animatedSize?.value?.value ?: size
                )
                // This compensation offset moves toward offsetSelector's per-state target using
                // ZeroTargetSelector's fixed spec; it is zero when offsetAnim is absent.
                val animatedOffset = offsetAnim?.animate(ZeroTargetSelector, offsetSelector(currentSize))?.value?.value ?: 0L
                val animatedSlide = slideAnim?.animate(exitDataSelector, slideSelector(currentSize))?.value?.value ?: 0L
                // This positions currentSize inside the animated box. The layout direction is
                // fixed at Ltr, and the offset is zero once alignment is cleared.
                val requiredOffset = alignment?.align(
                    size = currentSize,
                    space = finalSize,
                    layoutDirection = LayoutDirection.Ltr
                ) ?: 0L
                // The compensation offset is added per axis at placement. For example, an offset
                // of (10, 0) plus an animatedOffset of (-4, 2) places the child at (6, 2).
                val offset = IntOffsetValue.add(
                    value = requiredOffset,
                    offset = animatedSlide
                )
                layout(
                    width = (finalSize shr 32).toInt(),
                    height = (finalSize and 0xffffffffL).toInt(),
                    alignmentLines = emptyMap(),
                    placementBlock = {
                        A(
                            placeable,
                            (offset shr 32).toInt() + (animatedOffset shr 32).toInt(),
                            (offset and 0xffffffffL).toInt() + (animatedOffset and 0xffffffffL).toInt(),
                            0f,
                            layer
                        )
                    }
                )
            }
            else -> {
                // When disabled, the child is measured and placed at the origin with no animation.
                val placeable = measurable.measure(constraints)
                layout(
                    width = placeable.width,
                    height = placeable.height,
                    alignmentLines = emptyMap(),
                    placementBlock = { Placeable.PlacementScope.n(this, placeable, 0, 0) }
                )
            }
        }
    }

    // Offset that compensates an alignment change while exiting
    private fun offsetSelector(
        currentSize: Long
    ) = { state: VisibilityState2 ->
        val offset = if (alignment != null && currentAlignment() != null && alignment != currentAlignment()) {
            // This case is reached only when the latched alignment differs from the current one.
            // For PostExit, the target is the gap between where each alignment would place
            // currentSize inside the exit-transformed size, so the child ends where the new
            // alignment puts it.
            when (state) {
                VisibilityState2.PreEnter, VisibilityState2.Visible -> 0L
                VisibilityState2.PostExit -> {
                    val transitionSpec = exitData.current().transitionSpec
                    if (transitionSpec != null) {
                        val targetSize = transitionSpec.sizeTransform.invoke(PackedIntSize(currentSize)).value
                        val targetOffset = currentAlignment()!!.align(currentSize, targetSize, LayoutDirection.Ltr)
                        IntOffsetValue.subtract(targetOffset, alignment!!.align(currentSize, targetSize, LayoutDirection.Ltr))
                    } else {
                        0L
                    }
                }
            }
        } else {
            0L
        }
        IntOffsetValue(offset)
    }

    /**
     * Slide targets per state: PreEnter uses the enter offset transform, Visible uses zero and
     * PostExit uses the exit transform, each applied to currentSize. A missing offsetSpec gives
     * zero.
     */
    private fun slideSelector(
        currentSize: Long
    ) = { state: VisibilityState2 ->
        val enterOffset = enterData.current().offsetSpec?.transform?.invoke(PackedIntSize(currentSize))?.value ?: 0L
        val exitOffset = exitData.current().offsetSpec?.transform?.invoke(PackedIntSize(currentSize))?.value ?: 0L
        val to = when (state) {
            VisibilityState2.PreEnter -> enterOffset
            VisibilityState2.Visible -> 0L
            VisibilityState2.PostExit -> exitOffset
        }
        IntOffsetValue(to)
    }

    /**
     * Returns intSizeSpec for any segment.
     */
    private object ZeroTargetSelector : (AnimatedValue<VisibilityState2>.Segment) -> Any {
        override fun invoke(it: AnimatedValue<VisibilityState2>.Segment): Any {
            return AnimationDefaults2.intSizeSpec
        }
    }
}

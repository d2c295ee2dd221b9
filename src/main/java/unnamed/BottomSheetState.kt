/*
 * Holds a bottom sheet's state by wrapping a SheetAnchoredState that is built from the threshold
 * lambdas, the initial value and the confirm callback. Each public move (expand, hide,
 * partialExpand, show) first asks confirmValueChange and animates only when it returns true. The
 * animation goes through animateTo, which reads the current offset and runs an anchored drag
 * toward the target.
 */
package unnamed

/**
 * State of a bottom sheet.
 *
 * @param [initialValue] The initial value of the state.
 * @param [confirmValueChange] Callback invoked to confirm or veto a pending state change.
 */
class BottomSheetState(
    positionalThreshold: () -> Float,
    velocityThreshold: () -> Float,
    initialValue: SheetValue,
    val confirmValueChange: (SheetValue) -> Boolean,
) {
    /**
     * The draggable state reads this through a lambda, so reassigning it after construction
     * changes the spec used by later drags.
     */
    var animatable = DragHandleKt.dragAnimationSpec

    internal val draggableState = SheetAnchoredState(
        initialValue,
        { positionalThreshold() },
        velocityThreshold,
        { animatable },
        confirmValueChange,
    )

    /**
     * Passed by expand and show; collapsedOffset is passed by hide and partialExpand.
     */
    internal var expandedOffset: MotionSpec<Float> = DefaultMotionSpec()
    internal var collapsedOffset: MotionSpec<Float> = DefaultMotionSpec()

    private suspend fun animateTo(
        target: SheetValue,
        velocity: MotionSpec<Float>,
    ) {
        // The offset is read before the drag starts, so settle begins from where the sheet was
        // when the call was made.
        val current = draggableState.offsetValue.floatValue
        draggableState.anchoredDrag(target, DragPriority.Default) {
            settle(current, velocity)
        }
    }

    /** Expands the sheet. */
    suspend fun expand() {
        if (confirmValueChange(SheetValue.Expanded)) {
            animateTo(SheetValue.Expanded, expandedOffset)
        }
    }

    /** Hides the sheet. */
    suspend fun hide() {
        if (confirmValueChange(SheetValue.Hidden)) {
            animateTo(SheetValue.Hidden, collapsedOffset)
        }
    }

    suspend fun partialExpand() {
        if (confirmValueChange(SheetValue.PartiallyExpanded)) {
            animateTo(SheetValue.PartiallyExpanded, collapsedOffset)
        }
    }

    suspend fun show() {
        val targetValue = when {
            // If the anchors have no PartiallyExpanded entry, show falls back to Expanded. Either
            // target uses expandedOffset.
            draggableState.anchors.hasAnchorFor(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
            else -> SheetValue.Expanded
        }
        if (confirmValueChange(targetValue)) {
            animateTo(targetValue, expandedOffset)
        }
    }

    /**
     * This is true for Expanded and PartiallyExpanded, and false only while the current value is
     * Hidden.
     */
    val CanHide: Boolean
        get() = draggableState.currentValue.value != SheetValue.Hidden

}

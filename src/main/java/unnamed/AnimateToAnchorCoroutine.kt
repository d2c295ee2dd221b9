/*
 * Animates a draggable state from its current offset to a target anchor's offset. Each animated
 * value goes to AnchorDragUpdate, which drags the given scope and stores the value in prev.
 */
package unnamed

class AnimateToAnchorCoroutine(
    val anchoredState: DraggableStateHolder<Any?>,
    val velocity: Float,
) {
    public suspend operator fun invoke(
        scope: AnchorDragScope,
        dragScope: AnchorSet<Any?>,
        target: Any?,
    ) {
        val targetOffset = dragScope.offsetOf(target)
        if (!targetOffset.isNaN()) {
            val prev = FloatHolder()
            // A NaN current offset is treated as 0, so the animation always starts from a finite
            // value.
            val start = if (anchoredState.offset.value.isNaN()) 0f else anchoredState.offset.value
            prev.value = start
            // Each animation frame drags the scope and records the last applied offset in prev
            AnimationRunner.animateFloat(
                start,
                targetOffset,
                velocity,
                anchoredState.animationSpec,
                AnchorDragUpdate(scope, prev),
            )
        }
    }
}

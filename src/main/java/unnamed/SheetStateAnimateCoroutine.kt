/*
 * Animates a modal sheet to the offset of a target anchor, dragging to each animated value as it
 * comes. The animation starts from the current offset, or from 0 when that offset is NaN. A NaN
 * anchor means there is nothing to animate to, and the function returns without moving.
 */
package unnamed

internal suspend fun ModalSheetState.animateCoroutine(
  dragScope: SheetDragScope,
  anchors: AnchorsProducer,
  value: SheetTarget,
  velocity: Float,
  animationSpec: MotionSpec<Float>
) {
  val anchor = anchors.offsetOf(value)
  if (anchor.isNaN()) return
  var previousValue = this.draggableState.offset.value.takeIf { !it.isNaN() } ?: 0.0f
  runFloatAnimation(
      previousValue,
      anchor,
      velocity,
      animationSpec,
      { value, velocity ->
        dragScope.dragTo(value, velocity)
        previousValue = value
      }
  )
}

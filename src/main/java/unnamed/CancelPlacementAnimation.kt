/*
 * Animates the placement offset back to zero, then clears delta and deactivates.
 */
package unnamed

internal suspend fun cancelPlacementAnimation(animation: LazyLayoutItemAnimation) {
    animation.animatable.animateTo(IntOffsetValue(0L))
    animation.setDelta(0L)
    animation.setActive(false)
}

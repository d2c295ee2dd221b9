/*
 * Runs a fling in nested-scroll order: ancestors take their share first, the fling spends the
 * rest, and ancestors then take part of what is left.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

suspend fun Flinger.performFling(velocity: Velocity): Velocity {
  val preConsumed = flingDispatcher.dispatchPreFling(velocity)
  val available = velocity - preConsumed
  val velocityLeft = fling(available)
  val postConsumed = flingDispatcher.dispatchPostFling(available - velocityLeft, velocityLeft)
  val totalLeft = velocityLeft - postConsumed
  // Returns the total velocity consumed. For example, with 100 in, 20 taken before, 30 left after
  // the fling and 10 taken after, 20 remains and 80 is returned.
  return velocity - totalLeft
}

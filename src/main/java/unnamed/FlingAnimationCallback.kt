/*
 * Turns each animation value into a scrolled amount by chaining scrollingLogic conversions around
 * timeScale.scrollBy.
 */
package unnamed

import kotlin.math.abs

public class FlingAnimationCallback(
 private val scrollingLogic: ScrollingLogic,
 private val timeScale: TimeScale
) :
	FloatTransform {

 override fun transform(playTimeMillis: Float): Float {
  val flingEnabled = scrollingLogic.h.invoke() as Boolean
  // A nonzero value while scrollingLogic.h reports false aborts the fling with
  // FlingCancelledException.
  if (abs(playTimeMillis) != 0.0f && !flingEnabled) {
	  throw FlingCancelledException("The fling animation was cancelled", 0)
  }
  val offset = scrollingLogic.e(scrollingLogic.h(playTimeMillis))
  return scrollingLogic.d(scrollingLogic.g(timeScale.scrollBy(2, offset)))
 }
}

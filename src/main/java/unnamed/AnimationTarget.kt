/*
 * Suspending contract that animates to a value through a FloatTransform and returns a Float.
 */
package unnamed

interface AnimationTarget {
    suspend fun animateToValue(transform: FloatTransform, value: Float): Float
}

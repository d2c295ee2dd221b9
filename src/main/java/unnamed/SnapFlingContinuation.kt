/*
 * A suspending wrapper that calls the snap fling behaviour's d with null arguments and 0f.
 */
package unnamed

class SnapFlingContinuation(
    val snapFlingBehavior: pcg
) {

    suspend fun fling() = snapFlingBehavior.d(null, 0f, null)
}

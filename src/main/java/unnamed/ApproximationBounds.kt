/*
 * Holds an immutable lower and upper value of one type T.
 */
package unnamed

data class ApproximationBounds<T>(
    val lower: T,
    val upper: T,
)

/*
 * Converts a Dimension to a float size.
 */
package unnamed

/**
 * Only pixel sizes are real; any other kind maps to an extreme chosen by precision.
 */
fun Dimension.resolve(precision: Precision): Float = when (this) {
    is Dimension.Pixels -> pixels.toFloat()
    else -> when (precision) {
        Precision.EXACT -> Float.MIN_VALUE
        Precision.INEXACT -> Float.MAX_VALUE
    }
}

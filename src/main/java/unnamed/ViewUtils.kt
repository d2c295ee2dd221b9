/*
 * Small helpers: a padded grid size, a saved-state failure and an alpha scaler for colors.
 */
package unnamed

import kotlin.math.roundToLong

/**
 * Example: 3 columns, 2 rows and spacing 1.5 give 3*2 + round(3.0) = 9.
 */
public fun GridMetrics.getPaddedSize(): Long = columns.toLong() * rows + (spacing * rows).roundToLong()

public fun throwInvalidSavedState(key: String) {
    throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")
}

/**
 * A NaN alpha, or one of 1 or more, leaves the color unchanged; otherwise the current alpha is
 * multiplied by newAlpha.
 */
public fun Color.withAlpha(newAlpha: Float): Color =
    if (!newAlpha.isNaN() && !(newAlpha >= 1f)) copyWithAlpha(alpha * newAlpha) else this

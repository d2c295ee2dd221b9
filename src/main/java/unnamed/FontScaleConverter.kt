/*
 * Converts between sp and dp by piecewise-linear interpolation over two paired tables;
 * convertSpToDp uses fromSpValues as x and toDpValues as y, and convertDpToSp swaps them.
 * Interpolation works on the absolute value and then restores the sign. Its first segment starts
 * at the origin, and values past the last point are scaled by that point's y/x ratio. equals and
 * hashCode compare array contents.
 */
package unnamed

import java.util.Arrays

/** A [UnitConverter] that converts spToDp values based on a provided mapping table. */
class FontScaleConverter(
    @JvmField val fromSpValues: FloatArray,
    @JvmField val toDpValues: FloatArray,
) : UnitConverter {
    /**
     * The tables must have the same nonzero length because each index found in x is also read from
     * y.
     */
    init {
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            ThrowHelper.fail("Array lengths must match and be nonzero")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other == null || other !is FontScaleConverter) {
                return false
            } else if (!Arrays.equals(fromSpValues, other.fromSpValues)) {
                return false
            } else if (!Arrays.equals(toDpValues, other.toDpValues)) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues)
    }

    override fun toString(): String {
        val fromSp = fromSpValues.contentToString()
        val toDp = toDpValues.contentToString()
        return "FontScaleConverter{fromSpValues=$fromSp, toDpValues=$toDp}"
    }

    override fun convertDpToSp(dp: Float): Float {
        return PiecewiseLinearInterpolator.interpolate(dp, this.toDpValues, this.fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return PiecewiseLinearInterpolator.interpolate(sp, this.fromSpValues, this.toDpValues)
    }

    object PiecewiseLinearInterpolator {
        /**
         * binarySearch needs x in ascending order, so toDpValues must be sorted as well as
         * fromSpValues.
         */
        fun interpolate(value: Float, x: FloatArray, y: FloatArray): Float {
            val absVal = Math.abs(value)
            val signOfValue = Math.signum(value)
            var index = Arrays.binarySearch(x, absVal)
            return if (index >= 0) {
                y[index] * signOfValue
            } else {
                // A miss returns -(insertion point) - 1; for x = [1, 2] and 1.5 the search gives
                // -2, so index 1 selects the segment from 1 to 2.
                index = -index - 1
                // This branch runs when index equals x.size; with x = [1, 2] and y = [2, 3], an
                // input of 4 gives 3 / 2 * 4 = 6.
                if (index - 1 >= x.size - 1) {
                    // Beyond the table: scale linearly by the last ratio
                    val lastX = x[x.size - 1]
                    val lastY = y[x.size - 1]
                    if (lastX == 0.0f) 0.0f else lastY / lastX * value
                } else {
                    val startX: Float
                    val endX: Float
                    val startY: Float
                    val endY: Float
                    if (index - 1 == -1) {
                        startX = 0.0f
                        endX = x[0]
                        startY = 0.0f
                        endY = y[0]
                    } else {
                        startX = x[index - 1]
                        endX = x[index]
                        startY = y[index - 1]
                        endY = y[index]
                    }

                    // Clamping to [0, 1] keeps the result within the segment's end values.
                    val lerpRatio = if (startX == endX) 0.0f else (absVal - startX) / (endX - startX)
                    signOfValue * ((endY - startY) * Math.max(0.0f, Math.min(1.0f, lerpRatio)) + startY)
                }
            }
        }
    }
}

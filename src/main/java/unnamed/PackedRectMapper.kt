/*
 * Converts a packed color into the spline color space and returns its components as a four-float
 * vector ordered alpha, red, green, blue.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object PackedRectMapper : Lambda<FloatVector4>(1), (PackedColor) -> FloatVector4 {

    override fun invoke(color: PackedColor): FloatVector4 {
        val rgbColor = color.convertTo(SplineMath.colorSpace)
        return FloatVector4(
            rgbColor.alpha,
            rgbColor.red,
            rgbColor.green,
            rgbColor.blue
        )
    }

}

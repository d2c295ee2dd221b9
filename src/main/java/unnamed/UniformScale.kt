/*
 * Applies the single computeScale factor to both axes by packing it into both halves of the long
 * result.
 */
package unnamed

class UniformScale : ScaleFunction {
    override fun combine(srcSizeLong: Long, dstSizeLong: Long): Long {
        val scale: Float = computeScale(srcSizeLong, dstSizeLong)
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and ((1L shl 32) - 1))
    }
}

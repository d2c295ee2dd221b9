/*
 * Returns one scale factor packed twice into a long: 1 when the source fits inside the destination
 * on both axes, otherwise the computeScale result. For example, a 50x40 source in a 100x100
 * destination gives 1 on both axes.
 */
package unnamed

class ScaleDownOnly : ScaleFunction {
    override fun combine(srcSizeLong: Long, dstSizeLong: Long): Long {
        val srcWidth: Float = Float.fromBits((srcSizeLong shr 32).toInt())
        val srcHeight: Float =
            Float.fromBits((srcSizeLong and (1L shl 32) - 1).toInt())
        val dstWidth: Float = Float.fromBits((dstSizeLong shr 32).toInt())
        val dstHeight: Float =
            Float.fromBits((dstSizeLong and (1L shl 32) - 1).toInt())

        // The width is in the high 32 bits; the low half is masked so that the sign-extended Int
        // bits can't overwrite the high half.
        return if (srcWidth <= dstWidth && srcHeight <= dstHeight) {
            (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and ((1L shl 32) - 1))
        } else {
            val scale = computeScale(srcSizeLong, dstSizeLong)
            (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and ((1L shl 32) - 1))
        }
    }
}

package unnamed

interface ScaleFunction {
    /**
     * Returns the scale from a source size to a destination size. Both sizes and the
     * result hold two floats packed into a long, the first one in the high 32 bits.
     * @param srcSizeLong source size
     * @param dstSizeLong destination size
     * @return packed scale factors
     */
    fun combine(srcSizeLong: Long, dstSizeLong: Long): Long

    companion object ScaleFunctions {
        /**
         * Same factor on both axes, taken from computeScale.
         */
        val UniformScale: ScaleFunction = UniformScale()

        /**
         * Like UniformScale, but gives 1 when the source already fits in the destination,
         * so it never scales up.
         */
        val ScaleDownOnly: ScaleFunction = ScaleDownOnly()

        val FixedScale: ScaleFunction = FixedScale()

        /**
         * Separate factor for each axis.
         */
        val PerAxisScale: ScaleFunction = object : ScaleFunction {
            override fun combine(srcSizeLong: Long, dstSizeLong: Long): Long {
                // The width is in the high 32 bits and the height in the low. A zero source
                // dimension gives infinity or NaN. For example, 200x100 into 100x100 gives 0.5 and
                // 1.0.
                val scaleX: Float = Float.fromBits((dstSizeLong shr 32).toInt()) / Float.fromBits((srcSizeLong shr 32).toInt())
                val scaleY: Float = Float.fromBits((dstSizeLong and (1L shl 32) - 1).toInt()) /
                        Float.fromBits((srcSizeLong and (1L shl 32) - 1).toInt())
                // The mask stops the sign-extended bits of scaleY from overwriting the high half.
                return (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and ((1L shl 32) - 1))
            }
        }

        /**
         * The larger of the two axis factors, used on both axes.
         */
        val MaxAxisScale: ScaleFunction = object : ScaleFunction {
            override fun combine(srcSizeLong: Long, dstSizeLong: Long): Long {
                val xScale: Float = Float.fromBits((dstSizeLong shr 32).toInt()) / Float.fromBits((srcSizeLong shr 32).toInt())
                val yScale: Float = Float.fromBits((dstSizeLong and (1L shl 32) - 1L).toInt()) /
                        Float.fromBits((srcSizeLong and (1L shl 32) - 1L).toInt())
                // For example, 200x100 into 100x100 gives max(0.5, 1.0) = 1.0 on both axes, so the
                // source covers the destination.
                val scale: Float = Math.max(xScale, yScale)
                return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and ((1L shl 32) - 1))
            }
        }
    }
}

package unnamed

/**
 * Receives a pair of float values.
 */
fun interface FloatPairSetter {
    companion object {
        /**
         * Sets only the x value; y is passed as zero.
         */
        @JvmStatic
        fun setX(target: PointTarget, x: Float) = target.setXY(x, y = 0f)
    }

    fun setXY(x: Float, y: Float)
}

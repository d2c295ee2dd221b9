/*
 * Shared white point chromaticity pairs and a three-entry ratio array as constants, plus an
 * equality test for two longs.
 */
package unnamed

@ConstantHolder
object WhitePoints {
    @JvmField
    val whitePointFirst = WhitePoint(0.31006f, 0.31616f)

    @JvmField
    val whitePointSecond = WhitePoint(0.34567f, 0.35850f)

    @JvmField
    val whitePointThird = WhitePoint(0.32168f, 0.33767f)

    @JvmField
    val whitePointFourth = WhitePoint(0.31271f, 0.32902f)

    /**
     * Three entries, the middle one fixed at 1.0.
     */
    @JvmField
    val whitePointXyzRatios = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    @JvmStatic
    fun isSameValue(first: Long, second: Long): Boolean {
        return first == second
    }
}

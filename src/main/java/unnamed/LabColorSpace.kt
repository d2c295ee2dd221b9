/*
 * Converts between Lab and XYZ, scaling by the white point ratios from WhitePoints. Every path
 * clamps L to 0..100 and a, b to -128..128: on input when going from Lab to XYZ, and on output
 * when going from XYZ to Lab. The array methods work in place and return the same array they were
 * given. The packed helpers compute only the parts they need.
 */
package unnamed

/**
 * Lab color space. *L* is clamped to [0..100], *a* and *b* to [-128..128].
 */
internal class LabColorSpace : ColorSpace2 {
    constructor(name: String, id: Long, model: Int) : super(name, id, model)

    /**
     * Writes the clamped Lab back into v before converting. For L=100 and a=b=0, fy is 1 and the
     * result equals the white point ratios.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        var L = v[0]
        if (L < 0.0f) L = 0.0f
        if (L > 100.0f) L = 100.0f
        v[0] = L

        var a = v[1]
        if (a < -128.0f) a = -128.0f
        if (a > 128.0f) a = 128.0f
        v[1] = a

        var b = v[2]
        if (b < -128.0f) b = -128.0f
        if (b > 128.0f) b = 128.0f
        v[2] = b

        val fy = (L + 16.0f) / 116.0f
        val fx = a * 0.002f + fy
        val fz = fy - b * 0.005f

        // Above the threshold each f is cubed, and below it a linear segment is used. For example,
        // L=50 gives fy≈0.569, so Y≈0.184 before white point scaling.
        val X = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val Y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val Z = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f

        val whitePoint = WhitePoints.whitePointXyzRatios
        v[0] = X * whitePoint[0]
        v[1] = Y * whitePoint[1]
        v[2] = Z * whitePoint[2]
        return v
    }


    /**
     * Inverse of toXyz. Because XYZ is divided by the white point first, input equal to the ratios
     * gives f values of 1, and so L=100 with a=b=0.
     */
    override fun fromXyz(v: FloatArray): FloatArray {

        val whitePoint = WhitePoints.whitePointXyzRatios

        val X = v[0] / whitePoint[0]
        val Y = v[1] / whitePoint[1]
        val Z = v[2] / whitePoint[2]

        // Values above the threshold take a cube root. Smaller ones, including negatives, use the
        // linear branch instead.
        val fx = if (X > 0.008856452f) Math.cbrt(X.toDouble()).toFloat() else X * 7.787037f + 0.13793103f
        val fy = if (Y > 0.008856452f) Math.cbrt(Y.toDouble()).toFloat() else Y * 7.787037f + 0.13793103f
        val fz = if (Z > 0.008856452f) Math.cbrt(Z.toDouble()).toFloat() else Z * 7.787037f + 0.13793103f

        var L = 116.0f * fy - 16.0f
        var a = 500.0f * (fx - fy)
        var b = 200.0f * (fy - fz)

        if (L < 0.0f) L = 0.0f
        v[0] = if (L > 100.0f) 100.0f else L

        if (a < -128.0f) a = -128.0f
        v[1] = if (a > 128.0f) 128.0f else a

        if (b < -128.0f) b = -128.0f
        v[2] = if (b > 128.0f) 128.0f else b

        return v

    }

    /**
     * Component 0 is L. Any other index, not only 1 and 2, reports the a/b bound.
     */
    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -128.0f
    }

    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 100.0f else 128.0f
    }

    // Packs the X and Y values of the given Lab color as raw float bits.
    override fun toPackedXy(v0: Float, v1: Float, v2: Float): Long {
        var L = v0
        if (L < 0.0f) L = 0.0f
        if (L > 100.0f) L = 100.0f
        var a = v1
        if (a < -128.0f) a = -128.0f

        val fy = (L + 16.0f) / 116.0f
        val fx = (if (a > 128.0f) 128.0f else a) * 0.002f + fy
        val X = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val Y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f

        val whitePoint = WhitePoints.whitePointXyzRatios
        val x = X * whitePoint[0]
        val y = Y * whitePoint[1]
        // X goes in the high 32 bits and Y in the low 32. The mask stops negative Y bits from
        // sign-extending over X. b (v2) is never read.
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }

    /**
     * Only L and b are read, so a (v1) has no effect on Z.
     */
    override fun toZValue(v0: Float, v1: Float, v2: Float): Float {
        var L = v0
        if (L < 0.0f) L = 0.0f
        if (L > 100.0f) L = 100.0f
        var b = v2
        if (b < -128.0f) b = -128.0f

        val fz = (L + 16.0f) / 116.0f - (if (b > 128.0f) 128.0f else b) * 0.005f
        return (if (fz > 0.20689656f) fz * fz * fz else 0.12841855f * (fz - 0.13793103f)) *
            WhitePoints.whitePointXyzRatios[2]
    }

    /**
     * Does the same conversion as fromXyz without touching an array, then packs the clamped Lab
     * with alpha via packColor in the given color space.
     */
    override fun xyzAlphaToColor(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace2): Long {
        val whitePoint = WhitePoints.whitePointXyzRatios

        val X = x / whitePoint[0]
        val Y = y / whitePoint[1]
        val Z = z / whitePoint[2]

        val fx = if (X > 0.008856452f) Math.cbrt(X.toDouble()).toFloat() else X * 7.787037f + 0.13793103f
        val fy = if (Y > 0.008856452f) Math.cbrt(Y.toDouble()).toFloat() else Y * 7.787037f + 0.13793103f
        val fz = if (Z > 0.008856452f) Math.cbrt(Z.toDouble()).toFloat() else Z * 7.787037f + 0.13793103f

        var L = 116.0f * fy - 16.0f
        var a = (fx - fy) * 500.0f
        var b = (fy - fz) * 200.0f

        if (L < 0.0f) L = 0.0f
        if (L > 100.0f) L = 100.0f
        if (a < -128.0f) a = -128.0f
        if (a > 128.0f) a = 128.0f
        if (b < -128.0f) b = -128.0f

        return packColor(L, a, if (b > 128.0f) 128.0f else b, alpha, colorSpace)
    }

}

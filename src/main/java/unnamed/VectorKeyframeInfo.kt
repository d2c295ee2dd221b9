/*
 * Value holder that pairs a keyframe vector with its easing, with equality and hashing over both
 * fields.
 */
package unnamed

/**
 * The vector value and easing of a single keyframe.
 */
class VectorKeyframeInfo<V : FloatSeriesBuffer>(
    val vector: V,
    val easing: EasingCurve,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is VectorKeyframeInfo<*>) {
            if (vector == other.vector && easing == other.easing) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = vector.hashCode()
        result = 31 * result + easing.hashCode()
        // The constant 0 term matches the ArcMode(value=0) that toString reports. It is the same
        // for every instance, so objects that are equal still hash equally.
        result = 31 * result + 0.hashCode()
        return result
    }

    /**
     * The class name and arc mode in this string are fixed text, not fields of this class.
     */
    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=" + vector + ", easing=" + easing + ", arcMode=ArcMode(value=0))"
}

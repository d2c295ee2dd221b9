/*
 * Value holding a horizontal scale and skew for text, compared by both fields; identity is scale 1
 * and skew 0, the same as the defaults.
 */
package unnamed

class TextGeometricTransform(
    val scaleX: Float = 1f,
    val skewX: Float = 0f
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextGeometricTransform) {
            return false
        }
        return scaleX == other.scaleX && skewX == other.skewX
    }

    override fun hashCode(): Int {
        return skewX.hashCode() + scaleX.hashCode() * 31
    }

    override fun toString(): String = "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"

    companion object {
        val identity: TextGeometricTransform = TextGeometricTransform(1f, 0f)
    }
}

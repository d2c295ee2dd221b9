/*
 * A brush of one colour that folds the given alpha into the colour and clears any shader on the
 * paint.
 */
package unnamed

class SolidColor(val value: Color) : ShaderBrush() {

    override fun applyTo(alpha: Float, size: Long, p: Paint) {
        // Alpha travels in the colour instead, so paint alpha is reset; for example, colour alpha
        // 0.5 with alpha 0.5 gives 0.25.
        p.alpha = 1.0f
        p.color = if (alpha == 1.0f) value else value.copy(alpha = value.alpha * alpha)
        if (p.shader != null)
            p.shader = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidColor) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = "SolidColor(value=$value)"
}

/*
 * Two-component animation vector that stores its values in v1 and v2, exposes them by index, and
 * bases equality and hashing on both fields.
 */
package unnamed

public class AnimationVector2D(public var v1: Float, public var v2: Float) : AnimationVector() {

    public override val size: Int
        get() = 2

    public override fun get(index: Int): Float {
        // Any index other than 0 or 1 reads as 0f instead of throwing.
        return when (index) {
            0 -> v1
            1 -> v2
            else -> 0.0f
        }
    }

    public override fun newVector(): AnimationVector2D {
        return AnimationVector2D(0.0f, 0.0f)
    }

    public override fun reset() {
        v1 = 0.0f
        v2 = 0.0f
    }

    public override fun set(index: Int, value: Float) {
        // Writes to any index other than 0 or 1 are silently ignored.
        when (index) {
            0 -> v1 = value
            1 -> v2 = value
        }
    }

    public override fun equals(other: Any?): Boolean {
        return if (other is AnimationVector2D) {
            other.v1 == v1 && other.v2 == v2
        } else {
            false
        }
    }

    public override fun hashCode(): Int {
        var result = v1.hashCode()
        result = 31 * result + v2.hashCode()
        return result
    }

    public override fun toString(): String {
        return "AnimationVector2D: v1 = $v1, v2 = $v2"
    }

}

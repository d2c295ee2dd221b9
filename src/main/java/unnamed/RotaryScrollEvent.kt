/*
 * Immutable record of one rotary scroll event: vertical and horizontal pixel deltas, device id and
 * uptime. Equality, hashing and text are built from those four fields.
 */
package unnamed

class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val deviceId: Int,
    val uptimeMillis: Long
) {

    override fun equals(other: Any?): Boolean {
        return other is RotaryScrollEvent &&
                other.verticalScrollPixels == verticalScrollPixels &&
                other.horizontalScrollPixels == horizontalScrollPixels &&
                other.uptimeMillis == uptimeMillis &&
                other.deviceId == deviceId
    }

    /**
     * Folds vertical, horizontal, uptime and device in that order, multiplying by 31 before each
     * addition.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels" +
                ",horizontalScrollPixels=$horizontalScrollPixels" +
                ",uptimeMillis=$uptimeMillis" +
                ",deviceId=$deviceId)"
    }
}

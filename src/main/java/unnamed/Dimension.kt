package unnamed

/**
 * Represents a single dimension.
 */
sealed class Dimension {
    /**
     * A dimension of [pixels] pixels.
     */
    public data class Pixels(@JvmField public val pixels: Int) : Dimension() {
        init {
            // Zero and negative values are rejected; Undefined covers a missing size.
            if (pixels <= 0) {
                ThrowHelper.fail("px must be > 0.")
            }
        }

        /**
         * Prints the bare number, so Pixels(12) prints "12".
         */
        override fun toString(): String = pixels.toString()
    }

    /**
     * A dimension without a defined size.
     */
    public object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }
}

/*
 * Helpers that throw the standard exception for a message: illegal argument, illegal state, index
 * out of bounds or unsupported operation.
 */
package unnamed

object Preconditions3 {
    @JvmStatic
    fun throwIllegalArgument(s: String) {
        throw IllegalArgumentException(s)
    }

    @JvmStatic
    fun throwIllegalState(s: String) {
        throw IllegalStateException(s)
    }

    /**
     * Declared as returning Nothing so callers can use it where a value is expected.
     */
    @JvmStatic
    fun illegalStateError(s: String): Nothing {
        throw IllegalStateException(s)
    }

    @JvmStatic
    fun throwIndexOutOfBounds(s: String) {
        throw IndexOutOfBoundsException(s)
    }

    @JvmStatic
    fun throwUnsupported(s: String) {
        throw UnsupportedOperationException(s)
    }
}

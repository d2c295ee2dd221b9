package unnamed

/**
 * A null where a value must stand (a view binding's missing view or root, a builder's missing
 * field): each of these names throws `NullPointerException` with the message, so the code after a
 * call never runs.
 */
object NullPointerFailures {

    @JvmStatic
    fun error(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun fail(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun missingView(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun raise(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun report(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportError(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportMissingView(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportNull(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun reportNullCast(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwNullPointer(message: String?): Nothing = throw NullPointerException(message)
}

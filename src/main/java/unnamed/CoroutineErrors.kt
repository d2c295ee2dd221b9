package unnamed

/**
 * A state the code cannot go on from (a coroutine resumed before it was invoked, a missing
 * CompositionLocal, an unknown type): each of these names throws `IllegalStateException` with the
 * message (an argument out of range: `IllegalArgumentException`), so the code after a call never
 * runs.
 */
object CoroutineErrors {

    @JvmStatic
    fun call(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun log(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun report(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportNullBitmap(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwError(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun e(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun logError(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportError(message: String?): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun require(message: String?): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
}

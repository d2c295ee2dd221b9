package unnamed

@Suppress("NOTHING_TO_INLINE")
inline fun createFailure(exception: Throwable): Result2.Failure2 = Result2.Failure2(exception)

/**
 * Throws exception if the result is failure.
 */
fun throwOnFailure(value: Any?) {
    // Rethrows the stored exception. Any other value, including null, returns normally.
    if (value is Result2.Failure2) throw value.exception
}

/*
 * Always returns false, whatever the failure count and throwable.
 */
package unnamed

val lottieErrorHandler: suspend (failCount: Int, throwable: Throwable) -> Boolean = { _, _ ->
    false
}

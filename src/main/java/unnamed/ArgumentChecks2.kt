/*
 * Helpers that always throw IllegalArgumentException or IllegalStateException with the given
 * message.
 */
package unnamed

object ArgumentChecks6 {
    @JvmStatic
    fun throwIllegalArgument(lazyMessage: String) {
        throw IllegalArgumentException(lazyMessage)
    }

    @JvmStatic
    fun throwIllegalState(lazyMessage: String) {
        throw IllegalStateException(lazyMessage)
    }
}

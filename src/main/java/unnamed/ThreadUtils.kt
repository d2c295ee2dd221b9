/*
 * Exposes the calling thread's id as a static property for Java callers.
 */
package unnamed

object ThreadUtils {
    @JvmStatic
    val currentThreadId: Long
        get() = Thread.currentThread().id
}

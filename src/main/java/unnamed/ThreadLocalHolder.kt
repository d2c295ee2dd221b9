/*
 * Keeps a private nullable Int per thread under imageThreadPriority.
 */
package unnamed

object ThreadLocalHolder {
    private val imageThreadPriority = ThreadLocal<Int?>()
}

/*
 * Coroutine context key built around a ThreadLocal; being a data class, keys wrapping the same
 * ThreadLocal compare equal.
 */
package unnamed

data class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadLocalElement<*>>

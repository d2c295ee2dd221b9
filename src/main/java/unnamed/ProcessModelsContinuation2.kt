/*
 * A suspending function object that inserts the given list into the cache and returns whatever
 * insertAll returns.
 */
package unnamed

class ProcessModelsContinuation2(
        val cache: UpdatableCache<Any>
) : suspend (List<Any>) -> Any? {

    override suspend fun invoke(v: List<Any>): Any? {
        return cache.insertAll(v)
    }
}

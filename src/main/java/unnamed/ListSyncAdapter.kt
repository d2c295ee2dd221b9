/*
 * Base cache adapter that fetches pages from a store and maps each item with mapItem before
 * writing batches, inserts or full replacements. It records and reads the last update time in a
 * timestamp store under getCacheKey().
 */
package unnamed

abstract class ListSyncAdapter<Item: SizeProvider, T>(
    val store: TimedRequest<Item>,
    val writer: ActionWithList<T>,
    val clock: TimestampStore
) : UpdatableCache<Item> {

    abstract fun mapItem(item: Item): T

    abstract fun getCacheKey(): String

    final override fun loadPage(page: Long, limit: Int, pocketCrypt: SyncRepoContinuation): Any {
        return store.fetch(page, limit, pocketCrypt)
    }

    final override suspend fun save(list: List<Item>): Any {
        return writer.executeBatch(list.map { mapItem(it) })
    }

    /**
     * Only writes time under getCacheKey() in the clock; the writer is not called.
     */
    final override fun delete(time: Long) {
        clock.putTimestamp(time, getCacheKey())
    }

    override suspend fun insertAll(list: List<Item>): Any {
        return writer.execute(list.map { mapItem(it) })
    }

    override suspend fun replaceAll(list: List<Item>): Any {
        return writer.executeList(list.map { mapItem(it) })
    }

    final override fun getLastUpdateTime(): Long? {
        return clock.getTimestamp(getCacheKey())
    }
}

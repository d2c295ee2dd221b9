/*
 * Contract for a suspending loader. A Factory makes one from a key, image options and a cache
 * owner, or returns null, and load yields a FetchResult or null.
 */
package unnamed

interface ItemLoader {

    interface Factory<T> {
        fun create(
                key: Any,
                options: ImageOptions,
                cacheOwner: CacheOwner,
        ): ItemLoader?
    }

    suspend fun load(): FetchResult?
}

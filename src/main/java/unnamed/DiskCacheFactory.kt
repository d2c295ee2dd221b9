/*
 * Builds a CachedFileSource for a path on an okio FileSystem; the cache key and Resource record
 * default to null.
 */
package unnamed

import okio.FileSystem
import okio.Path

internal object DiskCacheFactory {

    fun createDiskCache(
        path: Path,
        fileSystem: FileSystem,
        cacheKey: String? = null,
        record: Resource? = null
    ) = CachedFileSource(
        key = cacheKey,
        path = path,
        fileSystem = fileSystem,
        record = record
    )
}

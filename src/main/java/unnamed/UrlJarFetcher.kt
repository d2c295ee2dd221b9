/*
 * Loads an image source from an entry inside a zip archive addressed by a jar:file path. The
 * Factory accepts only data whose scheme is jar:file. load splits the path at the first '!' into
 * the archive and the entry, and opens the archive through the options' file system. It returns a
 * disk-sourced result whose MIME type is guessed from the entry's extension.
 */
package unnamed

import android.webkit.MimeTypeMap
import okio.Path.Companion.toPath
import okio.openZip

class UrlJarFetcher(private val request: Path2, private val options: ImageOptions) : ItemLoader {

    override suspend fun load(): FetchResult? {
        // A null path becomes empty, which has no '!' and so takes the else branch.
        return (request.path ?: "").run {
            val delimiterIndex = indexOf('!')
            if (delimiterIndex != -1) {
                // For "/sdcard/x.jar!/img/a.png" the archive is "/sdcard/x.jar" and the entry is
                // "/img/a.png".
                val zipPath = substring(0, delimiterIndex).toPath()
                val entryPath = substring(delimiterIndex + 1, length).toPath()
                val cache = DiskCacheFactory.createDiskCache(entryPath, options.fileSystem.openZip(zipPath))
                // An entry with no dot, or with a blank extension, gets null, which leaves
                // mimeType null.
                val extension = entryPath.name.substringAfterLast('.', missingDelimiterValue = "").ifBlank { null }
                var mimeType =
                    extension?.lowercase()?.let {
                        // The KnownMimeTypes table is checked before the platform MimeTypeMap, and
                        // "B.PNG" is looked up as "png".
                        KnownMimeTypes.knownMimeTypes[it] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
                    }
                SourceFetchResult(cache, mimeType, DataSource2.DISK)
            } else {
                // Without '!' there is no entry to read; checkSource receives the request and the
                // message prefix, and the method then returns null.
                checkSource(request, "Invalid jar:file URI: ")
                null
            }
        }
    }

    class Factory : ItemLoader.Factory<Path2> {

        override fun create(data: Path2, options: ImageOptions, cacheOwner: CacheOwner): ItemLoader? {
            if (data.scheme != "jar:file") {
                return null
            }
            return UrlJarFetcher(data, options)
        }
    }
}

/*
 * Image fetcher for local file URIs. It resolves the URI to a path, opens it through
 * DiskCacheFactory on the options' file system, and guesses a MIME type from the file extension.
 * Its Factory accepts only URIs that carry a path and have no scheme or the file scheme. It
 * returns null for file URIs whose first segment is android_asset.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.util.Locale
import okio.Path.Companion.toPath

class FileUriFetcher(
    @JvmField val data: Path2,
    @JvmField val options: ImageOptions
) : ItemLoader {

    override suspend fun fetch(): FetchResult? {
        val web2Path = jeg.b(data)
        if (web2Path == null) {
            CoroutineErrors.illegalState("filePath == null")
            return null
        }
        val path = web2Path.toPath()
        val ob = DiskCacheFactory.createDiskCache(path, options.fileSystem)

        // Example: photo.JPG gives JPG, looked up as jpg. A name with no dot gives an empty
        // string.
        val extension = path.name.substringAfterLast('.', missingDelimiterValue = "")
        var mimeType: String? = null
        // Own extension table first, then the platform's MimeTypeMap
        if (!yvg.H(extension)) {
            val lowerExtension = extension.lowercase(Locale.ROOT)
            mimeType = x2b.a[lowerExtension] as String?
            if (mimeType == null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension)
            }
        }

        // mimeType stays null when neither table knows the extension.
        return jfg(ob, mimeType, p94.DISK)
    }

    class Factory : ItemLoader.Factory<Path2> {
        override fun create(data: Path2, options: ImageOptions, imageLoader: CacheOwner): ItemLoader? {
            val scheme = data.scheme
            if ((scheme == null || scheme == "file") && data.path != null) {
                if (data.scheme != "file" || CollectionUtils2.firstOrNull(jeg.c(data)) != "android_asset") {
                    return FileUriFetcher(data, options)
                }
            }

            return null
        }

    }
}

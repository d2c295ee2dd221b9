/*
 * Builds an image cache key for local files that includes the file's last-modified time. It
 * returns null for other schemes, missing raw paths, android_asset paths, or when useLastModified
 * is off.
 */
package unnamed

import okio.toPath

class FileCacheKeyer : ValueFormatter<Any> {

    override fun format(data: Any, options: ImageOptions): String? {
        // Any data that is not a Path2 fails this cast with an exception.
        val path = data as Path2
        val scheme = path.scheme
        if ((scheme != null && scheme != "file") || path.rawPath == null) {
            return null
        }
        if (scheme == "file" && UriPaths.pathSegments(path).firstOrNull() == "android_asset") {
            return null
        }

        val useFileLastModified =
            ImageOptionsExtras.getExtra(options, DecodeKeys.useLastModified)

        if (!useFileLastModified) {
            return null
        }
        val fullPath = UriPaths.filePath(path) ?: return null
        val fileLastModifiedDate = options.fileSystem.metadata(fullPath.toPath()).lastModifiedAtMillis
        return "$path-$fileLastModifiedDate"
    }
}

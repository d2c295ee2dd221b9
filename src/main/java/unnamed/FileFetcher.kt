package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * A [Fetcher] that loads a [File] from the file system.
 *
 * @param file The file to load.
 */
internal class FileFetcher(
    val file: File
) : Fetcher {

    override suspend fun a(): FetchResult {
        val path = file.toOkioPath()
        val source = FileImageSource(path, FileSystem.SYSTEM, null, null)
        // The extension is the text after the last dot. A name with no dot gives an empty
        // extension, and an unknown extension gives a null MIME type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.name.substringAfterLast('.', ""))
        return ScopeKey(source, mimeType, DataSource.DISK)
    }

    class Factory : Fetcher.Factory<File> {
        override fun a(data: File, options: ImageOptions): Fetcher {
            return FileFetcher(data)
        }
    }
}

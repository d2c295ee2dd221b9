/*
 * A request body that streams a content Uri into OkHttp in reads of 0x2000 bytes and reports
 * upload progress as a whole percentage. Content type and length are fixed at construction. The
 * length serves both as contentLength and as the divisor for progress.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source
import java.io.FileNotFoundException
import java.io.IOException

class UriRequestBody(
    val contentTypeValue: MediaType,
    val length: Long,
    val resolver: ContentResolver,
    val uri: Uri,
    val progressListener: (Int) -> Unit,
) : RequestBody() {
    override fun contentType(): MediaType = contentTypeValue

    override fun contentLength(): Long = length

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // A null stream from the resolver becomes a FileNotFoundException that carries the Uri.
        val stream = resolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        stream.source().use { source ->
            val isCounting = sink is Buffer
            val totalBytes = length
            val buffer = Buffer()
            val listener: (Int) -> Unit = progressListener
            var bytesRead = 0L
            var lastProgress = -1

            while (true) {
                val read = source.read(buffer, 0x2000L)
                if (read == -1L) break

                sink.write(buffer, read)
                bytesRead += read

                // For example, 12288 of 40960 bytes gives 30. The listener fires only when this
                // integer changes from the last reported value.
                val progress = (100L * bytesRead / totalBytes).toInt()
                if (!isCounting && progress != lastProgress) {
                    listener.invoke(progress)
                    lastProgress = progress
                }
            }
        }
    }
}

/*
 * Copies the bytes of a ByteBuffer into an okio Buffer and returns them as an in-memory source
 * with no MIME type; the Factory builds one fetcher per buffer.
 */
package unnamed

import java.nio.ByteBuffer
import okio.Buffer

class ByteBufferFetcher(
        private val buffer: ByteBuffer,
        private val options: ImageOptions2
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        val byteArray = Buffer()
        try {
            // Copies from the current position up to the limit. The finally sets the position to
            // 0, not back to where it started, even if the copy fails.
            byteArray.write(buffer)
        } finally {
            // Rewind so the buffer can be read again.
            buffer.position(0)
        }
        return SourceResult(
                source = FileBackedSource(byteArray, ContextLambda(options.context, 1), null),
                mimeType = null,
                dataSource = DataSourceKind.MEMORY
        )
    }

    class Factory : Fetcher.Factory<ByteBuffer> {

        override fun create(data: ByteBuffer, options: ImageOptions2): Fetcher {
            return ByteBufferFetcher(data, options)
        }
    }
}

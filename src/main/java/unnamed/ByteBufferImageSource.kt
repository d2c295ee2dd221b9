/*
 * Serves an in-memory ByteBuffer as an image: load wraps it as a buffered okio source plus a
 * ByteBufferSource with the options' file system, tagged as memory data.
 */
package unnamed

import java.nio.ByteBuffer
import okio.buffer

internal class ByteBufferImageSource(
    private val buffer: ByteBuffer,
    private val options: ImageOptions
) : ItemLoader {

    override suspend fun load() = SourceFetchResult(
        ImageSource(ByteBufferOkioSource(buffer).buffer(),
            options.fileSystem, ByteBufferSource(buffer)),
        null,
        DataSource2.MEMORY)

    class Factory : ItemLoader.Factory<ByteBuffer> {
        override fun create(data: ByteBuffer, options: ImageOptions, cacheOwner: CacheOwner): ItemLoader? =
            ByteBufferImageSource(data, options)
    }
}

/*
 * Decodes a response body into a bitmap with Android's BitmapFactory and caps how many decodes run
 * at once. The factory builds one limiter from maxParallelism and shares it with every decoder it
 * creates. Each decode holds a permit while it reads the body through a wrapper that records read
 * failures.
 */
package unnamed

import android.graphics.BitmapFactory
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import okio.buffer

class BitmapFactoryDecoder(
    val context: ResponseBodyBase,
    val options: ImageOptions2,
    decodeLimiter: IntPairSpec,
    val dispatcher: DecodeDispatcher
) : ResultSource3 {

    val decodeLimiter: PermitPool = decodeLimiter

    override suspend fun decode(): DecodedResult {
        decodeLimiter.acquire()
        try {
            return InterruptibleRunner.run {
                val safeSource = ExceptionCapturingSource(context.source())
                val bitmap = safeSource.buffer().inputStream().use { BitmapFactory.decodeStream(it) }
                // The wrapper records any read failure and it is rethrown here, so it surfaces
                // even if decodeStream did not pass it on.
                safeSource.exception?.let { throw it }
                DecodedResult(bitmap, options)
            }
        } finally {
            // Because this runs in finally, a decode that throws still frees its permit.
            decodeLimiter.release()
        }
    }

    /** Saves any exceptions that [source] throws to [exception]. */
    class ExceptionCapturingSource(source: Source) : ForwardingSource(source) {

        var exception: Exception? = null

        override fun read(sink: Buffer, byteCount: Long): Long {
            try {
                return super.read(sink, byteCount)
            } catch (e: Exception) {
                exception = e
                throw e
            }
        }
    }

    class BitmapFactoryDecoderFactory(maxParallelism: Int, val dispatcher: DecodeDispatcher) :
        ResultSource3.Factory {

        val decodeLimiter = IntPairSpec(maxParallelism, 0)

        override fun create(scope: ScopeKey, options: ImageOptions2): ResultSource3 {
            return BitmapFactoryDecoder(scope.source, options, decodeLimiter, dispatcher)
        }

        /**
         * Any two factories compare equal, whatever their limit or dispatcher, and hashCode stays
         * consistent with that by using the class hash.
         */
        override fun equals(other: Any?) = other is BitmapFactoryDecoderFactory

        override fun hashCode() = javaClass.hashCode()
    }
}

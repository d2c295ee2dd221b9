/*
 * Decodes images into bitmaps with Android's ImageDecoder. The nested factory turns a fetch result
 * into an ImageDecoder.Source and wraps it, together with the fetched source to be closed, in a
 * BitmapDecoder. provide then decodes while holding the shared limiter and closes that source
 * afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import okio.FileSystem

class BitmapDecoder(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val options: ImageOptions,
    val limiter: IntPairSpec
) : PayloadProvider {
    class DecoderFactory(val limiter: IntPairSpec) : PayloadProvider.Factory {
        override fun create(
            result: SourceFetchResult,
            options: ImageOptions
        ): PayloadProvider? {
            val config = ImageRequestOptionKeys.bitmapConfig(options)
            val context = options.context
            // Only the ARGB_8888 and HARDWARE configs are handled; any other config makes the
            // factory return null.
            return if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
                val fileSystem = result.source.fileSystem
                // A direct file source is built only for paths on FileSystem.SYSTEM; any other
                // file system falls through to the metadata cases.
                val systemPath = if (fileSystem === FileSystem.SYSTEM) result.source.path() else null
                val source = if (systemPath != null) {
                    ImageDecoder.createSource(systemPath.toFile())
                } else {
                    when (val metadata = result.source.metadata) {
                        is AssetPathMetadata -> {
                            ImageDecoder.createSource(context.assets, metadata.path)
                        }

                        is DescriptorHolder -> {
                            // Descriptor sources need API 29 or higher. The descriptor is first
                            // moved to its start offset, and an ErrnoException from that seek
                            // yields null instead of propagating.
                            if (Build.VERSION.SDK_INT >= 29) try {
                                metadata.descriptor
                                    .also { Os.lseek(it.fileDescriptor, it.startOffset, OsConstants.SEEK_SET) }
                                    .let { ImageDecoder.createSource(AssetDescriptorSource(it)) }
                            } catch (e: ErrnoException) {
                                null
                            } else null
                        }

                        is TaggedValue -> {
                            // A resource source is built only when the tag names this app's
                            // package, and its position is passed as the resource id.
                            if (metadata.name == context.packageName) ImageDecoder.createSource(context.resources, metadata.position) else null
                        }

                        is ByteBufferSource -> {
                            ImageDecoder.createSource(metadata.buffer)
                        }

                        else -> null
                    }
                }
                if (source != null) BitmapDecoder(source, result.source, options, limiter) else null
            } else {
                null
            }
        }
    }

    /**
     * The limiter is released in finally, so a throwing decode still releases it. use closes the
     * fetched source whether decodeBitmap returns or throws.
     */
    override suspend fun provide(): DecodeResult {
        limiter.acquire()
        try {
            closeable.use {
                // The listener gets this flag, and whatever value it holds after decoding is
                // reported as decodedAsync.
                val cancelFlag = Ref.BooleanRef()
                val listener = TargetSizeDecoderListener(this@BitmapDecoder, cancelFlag)
                val bitmap = ImageDecoder.decodeBitmap(source, listener)
                return DecodeResult(
                    bitmap = BitmapWrapper(bitmap),
                    decodedAsync = cancelFlag.element
                )
            }
        } finally {
            limiter.release()
        }
    }
}

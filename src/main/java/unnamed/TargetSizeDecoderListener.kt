package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlin.math.roundToInt

/**
 * Sizes and configures the decoder from [request]'s options once the header is read, and records
 * in [state] whether the image was downscaled.
 */
class TargetSizeDecoderListener(
    @JvmField val request: ImageRequest,
    @JvmField val state: AnimationHolder,
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        // Capture the image's size.
        val srcWidth = info.size.width
        val srcHeight = info.size.height

        // Capture the dst size.
        val options = request.options
        val size = options.size

        // Check if we need to modify the image's size.
        val (dstWidth, dstHeight) = MeasureUtils.measureSize(
            width = srcWidth,
            height = srcHeight,
            targetSize = size,
            scale = options.scale,
            maxSize = options.get(DecodeKeys.SIZE_LIMIT)
        )
        // Resize only when the header gives a positive size and the measured size differs from it.
        // Otherwise the decoder keeps the source size.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val scale = MeasureUtils.scaleFactor(
                srcWidth = srcWidth,
                srcHeight = srcHeight,
                dstWidth = dstWidth,
                dstHeight = dstHeight,
                scale = options.scale
            )
            // A factor below 1 marks the result as downscaled. Upscaling leaves the flag false.
            state.isDownscaled = scale < 1

            // Apply the target size when downscaling or when an exact size is requested.
            if (state.isDownscaled || options.precision == Precision.EXACT) {
                // Both edges use the same factor, so the aspect ratio is kept. For example,
                // 4000x3000 at 0.25 gives 1000x750.
                decoder.setTargetSize(
                    (scale * srcWidth).roundToInt(),
                    (scale * srcHeight).roundToInt()
                )
            }
        }

        // Listen to exceptions when they're decoding the image to know when the
        // bitmap maybe be partially loaded.
        decoder.setOnPartialImageListener(PartialImageListener())

        // Configure hardware bitmaps.
        decoder.allocator = when {
            options.bitmapConfig == Bitmap.Config.HARDWARE -> ImageDecoder.ALLOCATOR_HARDWARE
            else ->  ImageDecoder.ALLOCATOR_SOFTWARE
        }

        // Use the low-RAM memory policy when the option is set.
        if (options.get(ImageRequestOptionKeys.ALLOW_REAL_EMPTY)) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM)
        } else {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT)
        }

        // Decode into the requested color space, if any.
        options.colorSpace?.let(decoder::setTargetColorSpace)

        // If false, ImageDecoder will decode the bitmap using premultiplied alpha.
        decoder.isUnpremultipliedRequired = !options.get(ImageRequestOptionKeys.ALLOW_HARDWARE)
    }
}

/*
 * Turns an ImageRequest and a target size into ImageOptions, copying the request's context, scale,
 * precision, file system and cache policies and rebuilding its composition extras. The bitmap
 * config falls back to ARGB_8888 when transformations need an allowed config or a hardware config
 * is rejected, and the allow-real-empty flag is cleared when transformations exist or the config
 * is ALPHA_8. Only values that differ from the request's own are written into a copy of the merged
 * default and request extras. Companion helpers find a lifecycle by unwrapping contexts and decide
 * hardware-config eligibility.
 */
package unnamed

import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.LinkedHashMap

class RequestConfigResolver(
    val cacheOwner: CacheOwner,
    componentMemoryTrimmer: ComponentMemoryTrimmer
) {

    fun createOptions(request: ImageRequest, size: Size2): ImageOptions {
        val context = request.context
        val scale = request.scale
        var precision = request.precision
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val bitmapConfigKey = ImageRequestOptionKeys.BITMAP_CONFIG
        var bitmapConfig: Bitmap.Config? = request.getCompositionValue(bitmapConfigKey)
        val allowRealEmpty: Boolean = request.getCompositionValue(ImageRequestOptionKeys.ALLOW_REAL_EMPTY)
        val transformations = request.getCompositionValue(ImageRequestOptionKeys.TRANSFORMATIONS)
        // z is true when there are no transformations or the requested config is in
        // ArrayUtils.ALLOWED_CONFIGS; a transformation paired with an unlisted config makes it
        // false.
        val z = !transformations.isNotEmpty() || (ArrayUtils.ALLOWED_CONFIGS.contains(request.getCompositionValue(bitmapConfigKey)))
        // z2 is false only for a HARDWARE request that isHardwareConfigAllowed rejects.
        val z2 =
            request.getCompositionValue(bitmapConfigKey) !== Bitmap.Config.HARDWARE || isHardwareConfigAllowed(
                request,
                request.getCompositionValue(bitmapConfigKey)
            )
        if (!z || !z2) {
            bitmapConfig = Bitmap.Config.ARGB_8888 // Fall back when the requested config can't be used.
        }
        // Computed from the possibly replaced bitmapConfig, so the fallback takes part in this
        // check.
        val allowRealEmpty2 = allowRealEmpty
                            && transformations.isEmpty()
                            && bitmapConfig != Bitmap.Config.ALPHA_8

        val combinedComposition = CollectionUtils.combine(request.defaults.extras.map, request.extras.map)
        // Copied into a mutable LinkedHashMap so the overrides below can be written into it.
        val requestSpecificDefaults: MutableMap<Any, Any?> = LinkedHashMap(combinedComposition)
        // The key is written only when the config was changed, leaving unchanged requests' extras
        // as merged.
        if (bitmapConfig !== request.getCompositionValue(bitmapConfigKey)) {
            if (bitmapConfig != null) {
                requestSpecificDefaults[bitmapConfigKey] = bitmapConfig
            } else {
                requestSpecificDefaults.remove(bitmapConfigKey)
            }
        }
        if (allowRealEmpty2 != request.getCompositionValue(ImageRequestOptionKeys.ALLOW_REAL_EMPTY)) {
            requestSpecificDefaults[ImageRequestOptionKeys.ALLOW_REAL_EMPTY] = allowRealEmpty2
        }
        val composition = Extras(MapUtils.toImmutable(requestSpecificDefaults))

        return ImageOptions(
            context = context,
            size = size,
            scale = scale,
            precision = precision,
            diskCacheKey = null,
            fileSystem = fileSystem,
            memoryCachePolicy = memoryCachePolicy,
            diskCachePolicy = diskCachePolicy,
            networkCachePolicy = networkCachePolicy,
            composition = composition
        )
    }

    companion object {

        @JvmStatic
        fun getLifecycle2(request: ImageRequest): Lifecycle? {
            val target = request.target
            var context =
                if (target is ViewHolderContract) target.getView().context else request.context
            while (context !is LifecycleOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return (context as LifecycleOwner).lifecycle
        }

        @JvmStatic
        fun isHardwareConfigAllowed(
            request: ImageRequest,
            requestedConfig: android.graphics.Bitmap.Config?
        ): Boolean {
            return (requestedConfig !== Bitmap.Config.HARDWARE
                    || request.getCompositionValue(ImageRequestOptionKeys.ALLOW_RGB565)
                            && (request.target !is ViewHolderContract || !((request.target as ViewHolderContract).getView()
                        .isAttachedToWindow) || (request.target as ViewHolderContract).getView()
                        .isHardwareAccelerated))
        }
    }
}

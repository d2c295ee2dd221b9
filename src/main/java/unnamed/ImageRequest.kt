/*
 * Describes one image load as an immutable bundle of data, target, listener, decoding flags, cache
 * policies, drawable factories, lifecycle, size and scale, with value equality over all of them.
 * Builder collects the caller's choices, and build fills anything left null from RequestDefaults
 * or by inspecting the target view and the context chain. definedInfo stores the raw builder size,
 * scale and precision, so newBuilder can tell explicit settings from resolved ones. The resolved
 * lifecycle, size and scale are reused only when the context is the same object.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import okhttp3.Headers

class ImageRequest(
    val context: Context,
    val data: Any,
    val target: ViewTarget?,
    val listener: Listener?,
    val bitmapConfig: Bitmap.Config,
    val sizeResolver: ViewSizeResolver3,
    val transformations: List<NamedValue>,
    val precision: Precision,
    val headers: Headers,
    val tags: Tags,
    val allowConversion: Boolean,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val premultiplied: Boolean,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: Context2,
    val errorFactory: Context2,
    val fallbackFactory: Context2,
    val transitionFactory: Context2,
    val lifecycle: Lifecycle,
    val size: ViewSizeResolver3Size,
    val scale: Scale,
    val parameters: Parameters2,
    val definedInfo: CacheKey2,
    val defaults: RequestDefaults,
) {

    /**
     * Starts a Builder that copies this request; because the same context is passed, the resolved
     * lifecycle, size and scale are kept.
     */
    fun newBuilder(): Builder = Builder(this, context)

    /**
     * Compares all constructor fields; nullable target and listener go through null-aware
     * Intrinsics.areEqual, and wrapped values such as tags use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequest) return false
        return Intrinsics.areEqual(context, other.context) &&
                Intrinsics.areEqual(data, other.data) && 
                Intrinsics.areEqual(target, other.target) && 
                Intrinsics.areEqual(listener, other.listener) && bitmapConfig == other.bitmapConfig && 
                precision == other.precision && 
                Intrinsics.areEqual(transformations, other.transformations) && 
                Intrinsics.areEqual(sizeResolver, other.sizeResolver) && 
                Intrinsics.areEqual(headers, other.headers) && 
                Intrinsics.areEqual(tags, other.tags) && allowConversion == other.allowConversion && 
                allowHardware == other.allowHardware && allowRgb565 == other.allowRgb565 && premultiplied == other.premultiplied && 
                memoryCachePolicy == other.memoryCachePolicy && diskCachePolicy == other.diskCachePolicy && 
                networkCachePolicy == other.networkCachePolicy && 
                Intrinsics.areEqual(placeholderFactory, other.placeholderFactory) && 
                Intrinsics.areEqual(errorFactory, other.errorFactory) && 
                Intrinsics.areEqual(fallbackFactory, other.fallbackFactory) && 
                Intrinsics.areEqual(transitionFactory, other.transitionFactory) && 
                Intrinsics.areEqual(lifecycle, other.lifecycle) && 
                Intrinsics.areEqual(size, other.size) && scale == other.scale && 
                Intrinsics.areEqual(parameters, other.parameters) && 
                Intrinsics.areEqual(definedInfo, other.definedInfo) && defaults == other.defaults
    }

    /**
     * Mixes the same fields in multiplier steps; tags and parameters are hashed through their
     * maps, which matches Tags.hashCode for tags.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 29791 * result + bitmapConfig.hashCode()
        result = 961 * result + sizeResolver.hashCode()
        result = 29791 * result + transformations.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + tags.tags.hashCode()
        result = 31 * result + allowConversion.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultiplied.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + fallbackFactory.hashCode()
        result = 31 * result + transitionFactory.hashCode()
        result = 31 * result + lifecycle.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + parameters.entries.hashCode()
        result = -1807454463 * result + definedInfo.hashCode()
        result = 31 * result + defaults.hashCode()
        return result
    }

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    interface Listener {
        public fun onStart(request: ImageRequest) {
        }

        public fun onError(request: ImageRequest, result: ErrorResult) {
        }

        public fun onSuccess(request: ImageRequest, result: SuccessImageResult) {
        }
    }

    /**
     * Mutable collector for request settings; null fields mean not set and are resolved in build.
     */
    class Builder {
        val context: Context
        var defaults: RequestDefaults
        var data: Any?
        var target: ViewTarget?
        var listener: Listener?
        var precision: ViewSizeResolver3?
        val transformations: List<NamedValue>
        var headersBuilder: Headers.Builder?
        val tagMap: LinkedHashMap<Class<*>, Any>?
        val allowConversion: Boolean
        val premultiplied: Boolean
        val parametersBuilder: Parameters2.ParametersBuilder?
        var size: ViewSizeResolver3Size?
        var scale: Scale?
        var lifecycle: Lifecycle?
        var defaultSize: ViewSizeResolver3Size?
        var defaultScale: Scale?

        constructor(request: ImageRequest, context: Context) {
            this.context = context
            defaults = request.defaults
            data = request.data
            target = request.target
            listener = request.listener
            val definedInfo = request.definedInfo
            // precision, size and scale come from definedInfo, the values explicitly set on the
            // source builder, not the resolved ones.
            precision = definedInfo.precision
            transformations = request.transformations
            // Headers go through newBuilder and tags into a new LinkedHashMap, so edits here leave
            // the source request's headers and tags as they were.
            headersBuilder = request.headers.newBuilder()
            tagMap = LinkedHashMap(request.tags.tags.toMutableMap())
            allowConversion = request.allowConversion
            premultiplied = request.premultiplied
            parametersBuilder = Parameters2.ParametersBuilder(request.parameters)
            size = definedInfo.size
            scale = definedInfo.scale
            // Identity check: the resolved lifecycle, size and scale were derived from the old
            // context, so a different context drops them and build resolves them again.
            if (request.context === context) {
                lifecycle = request.lifecycle
                defaultSize = request.size
                defaultScale = request.scale
            } else {
                lifecycle = null
                defaultSize = null
                defaultScale = null
            }
        }

        /**
         * Starts empty with Defaults.DEFAULT; allowConversion and premultiplied start true.
         */
        constructor(context: Context) {
            this.context = context
            defaults = Defaults.DEFAULT
            data = null
            target = null
            listener = null
            precision = null
            transformations = emptyList()
            headersBuilder = null
            tagMap = null
            allowConversion = true
            premultiplied = true
            parametersBuilder = null
            size = null
            scale = null
            lifecycle = null
            defaultSize = null
            defaultScale = null
        }

        /**
         * Resolves each unset value in a fixed order of preference and assembles the request;
         * bitmapConfig, precision, cache policies and factories come straight from defaults.
         */
        fun build(): ImageRequest {
            // Null data becomes Unit, so ImageRequest.data is never null.
            val d = data ?: Unit
            val t = target
            val defaults = this.defaults
            // A null builder precision falls back to defaults.sizeResolver.
            val sizeResolver = precision ?: defaults.sizeResolver
            // Absent headers or tags fall back to the shared empty instances.
            val headers = headersBuilder?.build() ?: ImageUtils2.EMPTY_HEADERS
            val tagsMap = tagMap?.let { Tags(ImmutableMaps.copyOf(it)) } ?: Tags.EMPTY

            val resolvedLifecycle: Lifecycle = lifecycle ?: run {
                // walk the context chain up to the first lifecycle owner
                var current: Context = if (t is ViewAttachedTarget) t.view.context else context
                var found: Lifecycle? = null
                while (true) {
                    if (current is LifecycleOwner) {
                        found = current.lifecycle
                    } else if (current is ContextWrapper) {
                        current = current.baseContext
                        continue
                    }
                    break
                }
                // Used when the chain ends at a context that is neither a LifecycleOwner nor a
                // ContextWrapper.
                found ?: FallbackLifecycle
            }

            // The order of preference is the explicit size, then the size kept from the source
            // request, then one chosen from the target. An ImageView with scale type CENTER or
            // MATRIX loads at ImageSize.ORIGINAL, other views are measured, and a target that is
            // not attached to a view uses the display.
            val resolvedSize: ViewSizeResolver3Size = size ?: defaultSize ?: run {
                if (t is ViewAttachedTarget) {
                    val view = t.view
                    if (view is ImageView) {
                        val scaleType = view.scaleType
                        if (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX) {
                            return@run FixedSizeResolver(ImageSize.ORIGINAL)
                        }
                    }
                    ViewMeasuringSizeResolver(view)
                } else {
                    DisplaySizeProvider(context)
                }
            }

            // Same order of preference; the view comes from a ViewSizeProvider size first, then
            // from the target. FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE keep FIT, any
            // other ImageView scale type such as CENTER_CROP gives FILL, and a non-ImageView or no
            // view gives FIT.
            val resolvedScale: Scale = scale ?: defaultScale ?: run {
                val view = (size as? ViewSizeProvider)?.view ?: (t as? ViewAttachedTarget)?.view
                var result = Scale.FIT
                if (view is ImageView) {
                    when (view.scaleType) {
                        ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER,
                        ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER_INSIDE -> {}
                        else -> result = Scale.FILL
                    }
                }
                result
            }

            val parameters = parametersBuilder?.let { Parameters2(ImmutableMaps.copyOf(it.entries)) } ?: Parameters2.EMPTY
            // Records the unresolved builder values, possibly null, which the copying constructor
            // reads back.
            val definedInfo = CacheKey2(size, scale, precision)
            return ImageRequest(context, d, t, listener, defaults.bitmapConfig, sizeResolver, transformations, defaults.precision, headers, tagsMap, allowConversion, defaults.allowHardware, false, premultiplied, defaults.memoryCachePolicy, defaults.diskCachePolicy, defaults.networkCachePolicy, defaults.placeholderFactory, defaults.errorFactory, defaults.fallbackFactory, defaults.transitionFactory, resolvedLifecycle, resolvedSize, resolvedScale, parameters, definedInfo, defaults)
        }

        /**
         * Clears the resolved values, so the next build resolves them again against the current
         * target and context.
         */
        fun reset() {
            lifecycle = null
            defaultSize = null
            defaultScale = null
        }

        /**
         * Creates the header builder on first use; set replaces any earlier value for the same
         * name rather than adding another.
         */
        fun addHeader(name: String, value: String) {
            var h = headersBuilder
            if (h == null) {
                h = Headers.Builder()
                headersBuilder = h
            }
            h.set(name, value)
        }

        /**
         * A new view can have a different lifecycle, size and scale type, so the resolved values
         * are cleared.
         */
        fun setTarget(view: ImageView) {
            target = AnimatedDrawableTarget(view)
            reset()
        }
    }
}

package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns fonts into typefaces; only resource fonts are supported.
 */
class TypefaceLoader(context: Context) {
    val applicationContext: Context = context.applicationContext

    /**
     * @return the typeface of a resource font, loaded synchronously, or null for other font types.
     */
    fun getTypeface(weightedItem: WeightedItem): Typeface? {
        // AndroidFont throws here; types other than ResourceFont give null.
        return when (weightedItem) {
            // not supported by this loader
            is AndroidFont -> throw NullPointerException()
            is ResourceFont -> {
                // A null cache result fails here with NullPointerException instead of returning
                // null.
                val typeface = TypedValueCache.get(applicationContext, weightedItem.resId)!!
                TypefaceVariations.setFontVariationSettings(
                    typeface,
                    weightedItem.variationSettings,
                    applicationContext
                )
            }
            else -> null
        }
    }

    /**
     * Loads a resource font asynchronously; other font types are reported as unknown.
     */
    suspend fun loadFont(resource: WeightedItem): Typeface? {
        when (resource) {
            // not supported by this loader
            is AndroidFont -> throw NullPointerException()
            is ResourceFont -> {
                val font = resource
                // Suspends until the callback resumes the continuation with the loaded typeface or
                // a failure.
                val result = suspendCancellableCoroutine<Typeface?> { continuation ->
                    val callback = FontRequestCallback(continuation, font)
                    if (applicationContext.isRestricted) {
                        // -4: a restricted context may not load fonts
                        callback.notifyFailure(-4)
                    } else {
                        TypedValueCache.load(
                            applicationContext,
                            font.resId,
                            TypedValue(),
                            0,
                            callback,
                            false,
                            false
                        )
                    }
                }
                // Variation settings are applied after loading, the same way as in getTypeface.
                return TypefaceVariations.setFontVariationSettings(
                    result,
                    font.variationSettings,
                    applicationContext
                )
            }
            else -> {
                Errors.fail(resource, "Unknown font type: ")
                return null
            }
        }
    }
}

/*
 * Value object grouping all settings of one image request, covering bitmap format, sizing, decode
 * flags, cache key, headers, tags, extras and caching policies. Equality covers every field, and
 * hashCode combines the same fields, so instances with equal settings compare equal and hash
 * alike.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okhttp3.Headers

public class ImageOptions2(
    public val context: Context,
    public val config: Bitmap.Config,
    public val colorSpace: ColorSpace?,
    public val scale: SizeValue,
    public val precision: Precision,
    public val allowRgb565: Boolean,
    public val premultiplied: Boolean,
    public val allowInexactSize: Boolean,
    public val diskCacheKey: String?,
    public val headers: Headers,
    public val parameters: Tags,
    public val extras: Parameters2,
    public val memoryPolicy: CachingPolicy,
    public val diskPolicy: CachingPolicy,
    public val networkPolicy: CachingPolicy,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ImageOptions2) {
            // config, precision and the three caching policies are compared by identity, and the
            // other fields by equals. A null colorSpace or diskCacheKey matches only another null.
            if (context == other.context && config === other.config && colorSpace == other.colorSpace &&
                scale == other.scale && precision === other.precision && allowRgb565 == other.allowRgb565 &&
                premultiplied == other.premultiplied && allowInexactSize == other.allowInexactSize &&
                diskCacheKey == other.diskCacheKey && headers == other.headers &&
                parameters == other.parameters && extras == other.extras &&
                memoryPolicy === other.memoryPolicy && diskPolicy === other.diskPolicy &&
                networkPolicy === other.networkPolicy
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme in the same field order as equals, with 0 for nulls. For
        // example, fields hashing to 5 then 7 give 31 * 5 + 7 = 162.
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultiplied.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        // parameters and extras add the hash of their contents rather than of the objects
        // themselves.
        result = 31 * result + parameters.contents.hashCode()
        result = 31 * result + extras.contents.hashCode()
        result = 31 * result + memoryPolicy.hashCode()
        result = 31 * result + diskPolicy.hashCode()
        result = 31 * result + networkPolicy.hashCode()
        return result
    }
}

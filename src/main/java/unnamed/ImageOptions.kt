/*
 * Bundles the parameters for loading one image, including separate cache policies for memory, disk
 * and network. equals compares all ten properties, hashCode folds the same ones together by
 * multiplying by 31 but takes extras through its data, and toString prints them under the name
 * Options.
 */
package unnamed

import android.content.Context
import okio.FileSystem

class ImageOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {

    /**
     * Identity returns true at once; any other type is unequal, and the first differing property
     * ends the check. A null diskCacheKey equals only another null key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageOptions) return false
        if (context != other.context) return false
        if (size != other.size) return false
        if (scale != other.scale) return false
        if (precision != other.precision) return false
        if (diskCacheKey != other.diskCacheKey) return false
        if (fileSystem != other.fileSystem) return false
        if (memoryCachePolicy != other.memoryCachePolicy) return false
        if (diskCachePolicy != other.diskCachePolicy) return false
        if (networkCachePolicy != other.networkCachePolicy) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Seeds with the context hash, then for each later property multiplies by 31 and adds its
     * hash; for example, hashes 1 then 2 give 31*1+2 = 33. A null diskCacheKey adds 0, and Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + fileSystem.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        // Only the extras' backing data takes part in the hash.
        result = 31 * result + extras.data.hashCode()
        return result
    }

    /**
     * The printed name is Options rather than the class name, and a missing diskCacheKey prints as
     * null.
     */
    override fun toString(): String {
        return "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey" +
            ", fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, networkCachePolicy=" +
            "$networkCachePolicy, extras=$extras)"
    }
}

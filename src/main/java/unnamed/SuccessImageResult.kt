/*
 * Value for a successful image load: the drawable, the request, the data source, optional memory
 * and disk cache keys, and two flags. getProvider returns the request. Equality and hash cover all
 * seven fields, so two results match only when every field matches.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.memory.MemoryCache

class SuccessImageResult(
    val drawable: Drawable,
    val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : SourceProvider3() {

  override fun getProvider(): ImageRequest = request

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuccessImageResult) return false
    if (drawable != other.drawable) return false
    if (request != other.request) return false
    if (dataSource != other.dataSource) return false
    if (memoryCacheKey != other.memoryCacheKey) return false
    if (diskCacheKey != other.diskCacheKey) return false
    if (isSampled != other.isSampled) return false
    if (isPlaceholderCached != other.isPlaceholderCached) return false
    return true
  }

  /**
   * Uses the 31-multiplier hash over the fields in equals order, and null cache keys contribute 0.
   */
  override fun hashCode(): Int {
    var result = drawable.hashCode()
    result = 31 * result + request.hashCode()
    result = 31 * result + dataSource.hashCode()
    result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
    result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
    result = 31 * result + isSampled.hashCode()
    result = 31 * result + isPlaceholderCached.hashCode()
    return result
  }
}

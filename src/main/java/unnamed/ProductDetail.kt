/*
 * Describes one product entry in a details list and exposes a content hash.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image

data class ProductDetail(
    override val id: String,
    val setId: String?,
    val productId: Long,
    val title: String?,
    val image: Image?
) : IDetail {
    /**
     * Computed once at construction from the constructor properties, so contentHash stays fixed
     * for the object's lifetime.
     */
    private val hashValue = hashCode()

    override val contentHash: Int get() = hashValue
}

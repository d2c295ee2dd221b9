/*
 * Offer-card product data whose id is productId as text; contentHash is recomputed on each read
 * from the data-class hashCode, so the defaults actionRes 0 and isEnabled true count too.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image

data class OrderingOfferCardProductVO(
    val setId: String?,
    val productId: Long,
    val title: String?,
    val image: Image?,
    val hasDescription: Boolean,
    val actionRes: Int = 0,
    val isEnabled: Boolean = true,
) : IDetail {

    override val id: String = productId.toString()
    override val contentHash: Int
        get() = hashCode()
}

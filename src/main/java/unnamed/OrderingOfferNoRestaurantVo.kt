/*
 * A singleton detail item with a fixed id whose view type is its identity hash code.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

object OrderingOfferNoRestaurantVo: IDetail {
    private val typeHash = hashCode()
    override val id = "OrderingOfferNoRestaurantVO"

    override fun viewType(): Int = typeHash
}

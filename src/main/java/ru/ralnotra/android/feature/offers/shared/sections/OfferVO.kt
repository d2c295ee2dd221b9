/*
 * Describes one offer as a list item, carrying its display texts, artwork, priority, profit
 * display and binding type, with a content hash for diffing.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.RestaurantType
import ru.ralnotra.android.common.ui.IResourceString

data class OfferVO(
    override val id: String,
    override val sectionId: String?,
    override val title: String,
    override val subtitle: String,
    val dateMessage: IResourceString?,
    val punch: Offer.Punch?,
    val image: Image?,
    val priority: Priority,
    val isLoyalty: Boolean = false,
    override val restaurantTypes: List<RestaurantType>,
    val profitType: Offer.ProfitDisplayType,
    val profit: Int,
    val bindType: BoundData.BindType
) : FilterableOffer {

    /**
     * Declared from most to least urgent; only the first three count as hot.
     */
    enum class Priority {
        IMMEDIATE,
        EXTRA_HIGH,
        HIGH,
        NORMAL,
        LOW;

        val isHot: Boolean
            get() = when (this) {
                IMMEDIATE,
                EXTRA_HIGH,
                HIGH -> true
                else -> false
            }
    }

    /**
     * Computed once at construction from the constructor fields only, since body properties are
     * outside a data class hashCode.
     */
    override val contentHash = hashCode()
}

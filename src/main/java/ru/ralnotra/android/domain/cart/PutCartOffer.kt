/*
 * Stores the offer in the repository, then puts its cart entry through PutCartItem and returns
 * that step's Result.
 */
package ru.ralnotra.android.domain.cart

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.cities.GetSelectedCityId

class PutCartOffer @Inject constructor(
    private val cartRepo: CartRepository,
    getSelectedCityId: GetSelectedCityId
) {

    private val putCartItem = PutCartItem(cartRepo, getSelectedCityId)

    suspend operator fun invoke(offer: Offer, item: CartItem.CartSpecial.CartOffer, fixedRestaurantId: String?): Result<String> {
        // The result of storing the offer is not checked. The cart entry is put even if this step
        // fails.
        cartRepo.putOffer(offer)
        return putCartItem.invoke(item, fixedRestaurantId)
    }
}

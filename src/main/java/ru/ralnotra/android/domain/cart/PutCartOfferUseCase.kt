/*
 * Stores the offer itself in the repository, then sends its cart entry through the shared
 * add-or-update flow. The call returns that flow's result, and the cart step runs after putOffer
 * whatever it reported.
 */
package ru.ralnotra.android.domain.cart

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

class PutCartOfferUseCase @Inject constructor(
    private val cartRepo: CartRepository,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) {
    private val putCartItemUseCase = PutCartItemUseCase(cartRepo, getSelectedCityIdUseCase)

    suspend operator fun invoke(
        offer: Offer,
        cartOffer: CartItem.CartSpecial.CartOffer,
        restaurantId: String?
    ): Result<String> {
        cartRepo.putOffer(offer)
        return putCartItemUseCase(cartOffer, restaurantId)
    }
}

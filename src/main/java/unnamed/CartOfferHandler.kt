/*
 * Adds a special offer to the cart. The repository first prepares the offer. Then a
 * PutCartItemUseCase, built from the same repository and content holder, puts the cart offer and
 * returns the resulting cart items.
 */
package unnamed

import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.cart.PutCartItemUseCase

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.CartItem

class CartOfferHandler(
    private val service: CartRepository,
    contentHolder: ContentHolder2,
) {
    private val helper = PutCartItemUseCase(service, contentHolder)

    suspend operator fun invoke(
        offer: Offer,
        cartOffer: CartItem.CartSpecial.CartOffer,
        offerCode: String,
    ): Try<List<CartItem>> {
        // The offer is prepared before the put, so this call must stay first; the put then runs
        // with false as its third argument.
        service.prepareOffer(offer)
        return helper.putCartOffer(cartOffer, offerCode, false)
    }
}

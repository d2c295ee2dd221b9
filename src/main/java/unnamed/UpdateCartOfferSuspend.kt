/*
 * Stores an edited offer in one Room transaction. The offer's flattened children are split into
 * rows already in real (matched by cartId) and new rows. Every row of real that is neither kept
 * nor the offer row is passed as removed. The function returns success with offerId, and
 * exceptions from the write propagate.
 */
package unnamed

import androidx.room.withTransaction
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

suspend fun CartRepositoryImpl.updateCartOffer(prev: CartItem.CartSpecial.CartOffer, real: List<CartItemRow>, offerId: String): Result<String> {
    val offer = prev.toOfferRow()
    val children = prev.flattenOffer()

    val editedChildren = arrayListOf<CartItemRow>()
    val newChildren = arrayListOf<CartItemRow>()

    children.forEach {
        // Example: with real {A, B, C}, offer A and children {B, D}, B is edited, D is new, C is
        // removed and A is skipped.
        if (real.any { cartItem -> cartItem.cartId == it.cartId }) {
            editedChildren += it
        } else {
            newChildren += it
        }
    }

    val removedChildren = arrayListOf<CartItemRow>().apply {
        real.forEach { cartItem ->
            if (editedChildren.any { edited -> edited.cartId == cartItem.cartId }) return@forEach
            if (cartItem.cartId == offer.cartId) return@forEach
            this.add(cartItem)
        }
    }

    val cartDao = db.categoriesDao()
    db.withTransaction {
        cartDao.updateOffer(offer, removedChildren, editedChildren, newChildren)
    }

    return Result.Success(offerId)
}

/*
 * Pairs an offer id with a cart id that may be null.
 */
package unnamed

data class OfferIdCartId(
    val offerId: String,
    val cartId: String?,
)

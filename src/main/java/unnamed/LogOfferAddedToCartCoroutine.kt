/*
 * Sends the analytics event for an offer added to the cart.
 */
package unnamed

/**
 * Suspends while the city name loads; with no offer state, element_id is sent as an empty string.
 */
suspend fun OrderingOfferCardViewModel.logOfferAddedToCart() {
    analyticsTracker.trackEvent("dff_award_add", mapOf(
        "screen_name" to screenName,
        "city" to loadCityName(),
        "element_id" to (offerState?.offerId ?: ""),
        "view_clicked" to true
    ))
}

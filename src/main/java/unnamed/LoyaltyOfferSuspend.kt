/*
 * Invoking it as a suspend function fetches the offer for its fixed offerCode through the
 * repository's api.
 */
package unnamed

class LoyaltyOfferSuspend(
    val repository: LoyaltyRepository,
    val offerCode: String
) {

    suspend operator fun invoke() =
        repository.api.getOffer(offerCode)

}

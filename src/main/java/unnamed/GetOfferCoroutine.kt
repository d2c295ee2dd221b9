/*
 * Holds the arguments of one offer lookup and, when invoked, passes them unchanged to the
 * repository's API.
 */
package unnamed

class GetOfferCoroutine(
    val repository: OffersRepositoryImpl,
    val userId: String,
    val offerId: String,
    val categoryId: String?,
) {
    suspend operator fun invoke() =
        repository.api.getOffer(
            userId,
            offerId,
            categoryId,
        )
}

/*
 * Resolves the actual offer id for offerId through the repository's API. With no selected products
 * it only requests the offer; otherwise it submits the selection wrapped in an ActualOfferRequest.
 * Either way the id is unwrapped from the IdResponse, and errors pass through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.datasource.api.model.request.ActualOfferRequest
import ru.ralnotra.android.datasource.api.model.response.IdResponse

class ActualOfferIdCoroutine(
    val selectedProducts: List<SelectedProduct>,
    val offersRepository: OffersRepositoryImpl,
    val offerId: String
) {

    suspend fun run(): Result<String> {
        val actualOfferRequestResult: Result<IdResponse> =
            if (selectedProducts.isEmpty()) {
                offersRepository.api.getActualOffer(offerId)
            } else {
                val request = ActualOfferRequest(selectedProducts)

                offersRepository.api.submitActualOffer(offerId, request)
            }

        return when (actualOfferRequestResult) {
            is Result.Success -> {
                val response = actualOfferRequestResult.data
                val actualOfferId = response.id

                // A success whose body has a null id becomes Result.Error(ConflictFailure.Empty),
                // so a success returned from here always carries a non-null id.
                if (actualOfferId != null) Result.Success(actualOfferId)
                else Result.Error(ConflictFailure.Empty)
            }

            is Result.Error -> actualOfferRequestResult
        }
    }
}

/*
 * Injectable use case that asks OffersRepository for the actual offer id matching an offer id and
 * the selected products, and returns that Result as is.
 */
package ru.ralnotra.android.domain.offers

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.SelectedProduct

class GetActualOfferIdUseCase @Inject constructor(
    private val offersRepo: OffersRepository
) {

    suspend operator fun invoke(
        offerId: String,
        selectedProducts: List<SelectedProduct>
    ): Result<String> = offersRepo.getActualOfferId(offerId, selectedProducts)
}

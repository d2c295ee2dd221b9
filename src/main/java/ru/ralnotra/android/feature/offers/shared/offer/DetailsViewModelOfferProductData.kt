/*
 * Builds the LiveData of offer products and discount information from a pair of availability state
 * and offer load result. Any unavailable product ids are passed to the use case alongside the
 * offer.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase.OfferProductData
import ru.ralnotra.android.domain.ordering.QrOfferAvailability

/**
 * Получаем список продуктов и информацию о скидке.
 *
 * @return: LiveData<OfferProductData>
 */
internal class DetailsViewModelOfferProductData(
    private val getOfferProductDataUseCase: GetOfferProductDataUseCase
) : (Pair<QrOfferAvailability, Result<BoundData<Offer>>>) ->
LiveData<out OfferProductData>? {

    override fun invoke(pair: Pair<QrOfferAvailability, Result<BoundData<Offer>>>):
        LiveData<out OfferProductData>? {
        val (offerAvailability, offerResult) = pair
        // Only PartiallyUnavailable carries product ids; every other state, Unavailable included,
        // sends an empty list.
        val unavailableProductIds =
            if (offerAvailability is QrOfferAvailability.PartiallyUnavailable) {
                offerAvailability.unavailableProductsIds
            } else {
                emptyList()
            }

        // The elvis covers both a missing offer and a null from the use case, so invoke yields a
        // LiveData holding null rather than null itself.
        return offerResult.getOrNull()?.data
            ?.let { getOfferProductDataUseCase(it, unavailableProductIds) }
            ?: MutableLiveData(null)
    }

}

/*
 * Checks offers for orderability by turning each offer's product sets into product id sets and
 * handing them to CheckOfferProductSetsForOrderingUseCase, whose LiveData result is then mapped.
 * INFO offers never reach that use case and get UnavailableByType instead. The single-offer
 * overload calls the list overload and picks out its own entry.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.domain.ordering.CheckOfferProductSetsForOrderingUseCase.OfferProductSets

class CheckOfferForOrderingUseCase @Inject constructor(
    private val checkOfferProductSetsForOrderingUseCase: CheckOfferProductSetsForOrderingUseCase
) {

    operator fun invoke(
        offer: Offer,
        restaurantId: String,
        currentMenuType: MenuType?
    ): LiveData<Result<OfferCheckResult>> {
        // If the result map has no entry for this offer's id, the success becomes
        // Error(ConflictFailure.Invalid); errors pass through unchanged.
        return invoke(listOf(offer), restaurantId, currentMenuType).map {
            when (it) {
                is Result.Success -> offer.id.let { offerId -> it.data[offerId] }?.let { result ->
                    Result.Success(result)
                } ?: Result.Error(ConflictFailure.Invalid)
                is Result.Error -> it
            }
        }
    }

    operator fun invoke(
        offers: List<Offer>,
        restaurantId: String,
        currentMenuType: MenuType?
    ): LiveData<Result<Map<String, OfferCheckResult>>> {
        // Filled inside the mapNotNull below, before the delegate is called, and merged into its
        // result once that result arrives.
        val notApplicableResults = mutableMapOf<String, OfferCheckResult>()

        val filteredOffers = offers.mapNotNull { offer ->
            when (offer.type) {
                Offer.Type.INFO -> {
                    notApplicableResults[offer.id] = OfferCheckResult.UnavailableByType
                    null
                }
                else -> offer
            }
        }

        // An offer whose productSets is null is still sent, with an empty map, keeping the
        // original keys of each set otherwise.
        val availableProductSets = filteredOffers.map { model ->
            OfferProductSets(
                offerId = model.id,
                productIdSets = model.productSets?.mapValues { (_, value) ->
                    value.map { product ->
                        product.productId
                    }
                }.orEmpty()
            )
        }

        return checkOfferProductSetsForOrderingUseCase.invoke(
            offerProductSets = availableProductSets,
            restaurantId = restaurantId,
            menuType = currentMenuType
        ).map {
            when (it) {
                is Result.Success -> {
                    // With map plus, entries from the delegate win on a duplicate offer id, so an
                    // INFO offer sharing an id with another offer takes the delegate's result.
                    val result = notApplicableResults + it.data
                    Result.Success(result)
                }
                is Result.Error -> it
            }
        }
    }
}

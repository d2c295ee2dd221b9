/*
 * Filters the loyalty offer sections bound to a restaurant so that only offers whose products can
 * be ordered there remain, and returns the result as LiveData. The sections come from the injected
 * section source. When they load successfully and are not empty, every offer becomes its id plus
 * its product ids, and the whole list goes in one batch to the products check. That check returns
 * a verdict per offer, which is used to prune offers and to drop sections left empty. Errors from
 * either source pass through unchanged.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySections

/**
 * Возвращает секции предложений программы лояльности для ресторана, оставляя в них только предложения, доступные для заказа
 */
class GetOrderingLoyaltyOffers @Inject constructor(
    private val getLoyaltyOffers: GetBoundLoyaltySections,
    private val getOfferProductsForOrdering: CheckLoyaltyOfferProductsForOrderingUseCase
) {

    operator fun invoke(
        restaurantId: String,
        menuType: MenuType?,
        forceUpdate: Boolean
    ): LiveData<Result<List<OffersSection>>> {
        // The request is bound to the restaurant with Unit as payload, and forceUpdate is
        // forwarded inside the params.
        val params = BindParams(
            BoundData(BoundData.BindType.RESTAURANT, restaurantId, Unit), forceUpdate
        )
        // Because this is a switchMap, each new sections emission replaces the previous products
        // check, so an outdated check result never reaches the observer.
        return getLoyaltyOffers(params).switchMap { sectionsResult ->
            if (sectionsResult is Result.Success) {
                val offers = sectionsResult.data.data
                when {
                    // An empty section list is returned as success at once, without calling the
                    // products check.
                    offers.isEmpty() -> live(sectionsResult.data.data.asSuccess())
                    else -> {
                        // Sections with null offers contribute nothing, and the offers of all
                        // sections are flattened into one list, so an offer id repeated across
                        // sections is sent more than once.
                        val productsParams = offers.mapNotNull {
                            it.offers
                        }.flatten().map {
                            // Product ids from every set of the offer are merged, and an offer
                            // with no product sets gets an empty id list.
                            val productsIds = it.productSets?.values?.flatten()?.map { option ->
                                option.productId
                            }.orEmpty()
                            CheckLoyaltyOfferProductsForOrderingUseCase.OfferProducts(
                                it.id,
                                productsIds
                            )
                        }
                        getOfferProductsForOrdering(productsParams, restaurantId, menuType).map {
                            when (it) {
                                is Result.Success -> {
                                    // The check result is looked up by offer id, and only offers
                                    // marked Available are kept, so an offer missing from it is
                                    // dropped. For example, a section with offers A (Available)
                                    // and B (absent) keeps only A. A section left with no offers
                                    // is omitted, and section order is preserved.
                                    val result = offers.fold(mutableListOf<OffersSection>()) { res, section ->
                                        val sectionOffers = section.offers?.filter { offer ->
                                            it.data[offer.id] == OfferCheckResult.Available
                                        }.orEmpty()
                                        val newSection = if (sectionOffers.isEmpty()) {
                                            null
                                        } else {
                                            section.copy(
                                                offers = sectionOffers
                                            )
                                        }
                                        newSection?.let { res.add(it) }
                                        res
                                    }
                                    result.asSuccess()
                                }
                                is Result.Error -> {
                                    // A check error replaces the whole result, so no sections are
                                    // emitted.
                                    it
                                }
                            }
                        }
                    }
                }
            } else {
                // Any sections result that is not a success is treated as an error and emitted as
                // is.
                MutableLiveData(sectionsResult as Result.Error)
            }
        }
    }


}

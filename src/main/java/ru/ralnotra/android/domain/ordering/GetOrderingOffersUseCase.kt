/*
 * Builds the offer sections shown for ordering at one restaurant as LiveData. Offers are loaded
 * from the repository for the selected distribution channel and can be narrowed to delivery
 * offers. They are then checked for availability against the restaurant and menu type and passed
 * through personal offer filtering. Unavailable offers are removed, and sections left empty are
 * dropped. An error at any stage is re-emitted as a new LiveData and skips the later stages, and
 * because the stages are chained with switchMap, each new repository emission restarts the checks.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.mapToResult
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase
import javax.inject.Inject

class GetOrderingOffersUseCase @Inject constructor(
    private val orderingRepository: OrderingRepository,
    private val checkOfferForOrderingUseCase: CheckOfferForOrderingUseCase,
    private val filterPersonalOffersUseCase: FilterPersonalOffersUseCase,
    private val selectedDistributionChannel: GetSelectedDistributionChannelUseCase
) {

    /**
     * Unpacks Params and delegates to the other overload, so both overloads behave the same.
     */
    operator fun invoke(
        params: Params,
        filterByChannelDelivery: Boolean = false
    ): LiveData<Result<List<OffersSection>>> {
        return invoke(
            params.restaurantId,
            params.menuType,
            params.invalidate,
            filterByChannelDelivery
        )
    }

    operator fun invoke(
        restaurantId: String,
        menuType: MenuType?,
        invalidate: Boolean = false,
        filterByChannelDelivery: Boolean = false
    ): LiveData<Result<List<OffersSection>>> {
        // The distribution channel is read once per call, so changing it later does not reload
        // offers for this LiveData.
        return orderingRepository.getOrderingOffers(
            restaurantId,
            invalidate,
            selectedDistributionChannel().value
        )
            .switchMap { offersResult ->
                when (offersResult) {
                    is Result.Success -> {
                        // Offers from all sections go into one flat list for a single check call,
                        // and a section with null offers contributes nothing.
                        var allOffers = offersResult.data.sections.flatMap { it.offers.orEmpty() }
                        if (filterByChannelDelivery) {
                            // Only the first channel type of an offer is taken into account
                            allOffers = allOffers.filter {
                                // A null or empty channelTypes list is passed over here and then
                                // the offer is dropped.
                                it.channelTypes?.firstOrNull() == Offer.ChannelType.DELIVERY
                            }
                        }
                        // Only the offers that pass the delivery filter are checked, but the
                        // sections below are rebuilt from the unfiltered data. An offer missing
                        // from the result map fails the Available comparison, so offers excluded
                        // by the filter are dropped there too. Example: offers A (first channel
                        // DELIVERY) and B (first channel not DELIVERY) with the filter on. Only A
                        // is checked, and B looks up null and is dropped.
                        checkOfferForOrderingUseCase.invoke(
                            allOffers,
                            restaurantId,
                            menuType
                        ).map { checkedOffers ->
                            when (checkedOffers) {
                                is Result.Success -> Result.Success(
                                    offersResult.data.copy(
                                        sections = offersResult.data.sections.map { section ->
                                            section.copy(
                                                offers = section.offers?.filter { offer ->
                                                    val isSuccess =
                                                        checkedOffers.data[offer.id] == OfferCheckResult.Available
                                                    // Sections whose offers end up empty, or were null,
                                                    // are removed after this filter.
                                                    isSuccess
                                                }
                                            )
                                        }.filter { section -> section.offers.orEmpty().isNotEmpty() }
                                    )
                                )
                                is Result.Error -> checkedOffers
                            }
                        }
                    }
                    is Result.Error -> MutableLiveData<Result<OfferSectionsData>>(offersResult)
                }

            }.switchMap {
                // In the second stage, personal filtering runs on the availability-filtered data,
                // and only its sections are kept.
                when (it) {
                    is Result.Success ->
                        filterPersonalOffersUseCase.invoke(it.data).map { offersData ->
                            offersData.sections
                        }.mapToResult()
                    is Result.Error -> MutableLiveData<Result<List<OffersSection>>>(it)
                }
            }
    }

    /**
     * The invalidate value is also passed to InvalidateParams.
     */
    data class Params(
        val restaurantId: String,
        val menuType: MenuType?,
        override val invalidate: Boolean
    ) : InvalidateParams(invalidate)
}

/*
 * Builds a restaurant's orderable offer sections as a chain of LiveData. The repository returns
 * offers for the currently selected distribution channel. These are optionally narrowed to
 * delivery-first offers, checked for orderability, and then passed through personal-offer
 * filtering. Each stage is a switchMap, so a new upstream emission replaces the downstream source.
 * An error from either of the first two stages passes through unchanged as an already-set
 * MutableLiveData.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.mapToResult
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.domain.personalization.FilterPersonalOffersUseCase

class GetOrderingOffers @Inject constructor(
    private val orderingRepository: OrderingRepository,
    private val checkOfferForOrdering: CheckOfferForOrderingUseCase,
    private val filterPersonalOffers: FilterPersonalOffersUseCase,
    private val selectedDistributionChannel: GetSelectedDistributionChannel
) {
    /**
     * Unpacks Params into the main overload; filterByChannelDelivery is not part of Params and
     * defaults to false.
     */
    operator fun invoke(
        params: Params,
        filterByChannelDelivery: Boolean = false,
    ): LiveData<Result<List<OffersSection>>> =
        invoke(params.restaurantId, params.menuType, params.invalidate, filterByChannelDelivery)

    /**
     * The selected distribution channel is read once, as its current value at call time. A later
     * change of channel does not re-query the repository for this LiveData.
     */
    operator fun invoke(
        restaurantId: String,
        menuType: MenuType?,
        invalidate: Boolean = false,
        filterByChannelDelivery: Boolean = false,
    ): LiveData<Result<List<OffersSection>>> =
        orderingRepository.getOrderingOffers(
            restaurantId = restaurantId,
            invalidate = invalidate,
            distributionChannel = selectedDistributionChannel().value
        ).switchMap { result ->
            when (result) {
                is Result.Success -> {
                    val offerSection = result.data
                    // Flattens the offers of all sections so that the check runs once over the
                    // whole set; sections with null offers add nothing.
                    var offers = offerSection.sections.flatMap {
                        it.offers.orEmpty()
                    }

                    // оставляем только офферы, у которых первый канал — доставка
                    if (filterByChannelDelivery) {
                        // Offers with null or empty channelTypes are dropped too, as are offers
                        // like [PICKUP, DELIVERY], because only the first entry counts.
                        offers = offers.filter { it.channelTypes?.firstOrNull() == Offer.ChannelType.DELIVERY }
                    }

                    checkOfferForOrdering(
                        offers = offers,
                        restaurantId = restaurantId,
                        menuType = menuType,
                    ).map { checkResult ->
                        when (checkResult) {
                            is Result.Success -> {
                                val offerResults = checkResult.data
                                // Rebuilds from the repository's original sections rather than
                                // from the flat list. An offer stays only if its check result is
                                // Available; ids missing from the results, for example those
                                // removed by the delivery filter, compare unequal and are dropped.
                                // For instance, a section with offers A and B where only A is
                                // Available keeps just A, and a section with nothing Available is
                                // removed.
                                val resultOfferSections = offerSection.sections.mapNotNull { section ->
                                    section.offers?.let { offers ->
                                        section.copy(offers = offers.filter { offer ->
                                            offerResults[offer.id] == OfferCheckResult.Available
                                        })
                                    }
                                }.filter { section ->
                                    section.offers.orEmpty().isNotEmpty()
                                }.let {
                                    // Keeps every other field of the repository data and replaces
                                    // only the sections.
                                    offerSection.copy(sections = it)
                                }
                                Result.Success(resultOfferSections)
                            }
                            is Result.Error -> checkResult
                        }
                    }
                }
                is Result.Error -> MutableLiveData<Result<OfferSectionsData>>(result)
            }
        }.switchMap { result ->
            when (result) {
                is Result.Success -> {
                    // Personal filtering receives the whole OfferSectionsData, but only its
                    // sections list is emitted, converted to a Result by mapToResult.
                    filterPersonalOffers(result.data)
                        .map { filteredOfferSections -> filteredOfferSections.sections }
                        .mapToResult()
                }
                is Result.Error -> MutableLiveData<Result<List<OffersSection>>>(result)
            }
        }

    /**
     * The invalidate flag is passed to the InvalidateParams base and is also forwarded to the
     * repository call.
     */
    data class Params(
        val restaurantId: String,
        val menuType: MenuType?,
        override val invalidate: Boolean
    ) : InvalidateParams(invalidate)
}

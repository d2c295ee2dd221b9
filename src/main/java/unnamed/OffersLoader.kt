/*
 * Turns the repository's LiveData of offer sections into sections that hold only the offers marked
 * available for the restaurant. On success, each offer is reduced to its id and product ids. A
 * menu type, either given or followed from the restaurant, drives an availability lookup through
 * switchMap. OffersFilter then prunes the sections against the returned availability map. Errors
 * and empty section lists skip the lookup and are emitted at once. Because of switchMap, each new
 * sections result replaces the chain built for the previous one.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuType

class OffersLoader(
    val repository: OffersSectionsSource,
    val offerMapper: OfferMapper
) {

    fun loadOffers(
        restaurantCode: String,
        menuType: MenuType?,
        forceLoad: Boolean
    ): LiveData<Result<List<OffersSection>>> {
        val boundData = BoundData(
            BoundData.BindType.RESTAURANT,
            restaurantCode,
            Unit,
            false
        )

        return repository
            .getOffersLiveData(
                BindParams(
                    boundData,
                    forceLoad
                ),
                true
            )
            .switchMap { sectionsResult ->
                when (sectionsResult) {
                    is Result.Success -> {
                        val sections = sectionsResult.data.payload
                        // An empty list needs no availability lookup, so it is emitted as a
                        // success straight away.
                        if (sections.isEmpty()) {
                            MutableLiveData(Result.Success(sections))
                        } else {
                            // Inside run, this is offerMapper, and that is what gets handed to
                            // OffersAvailabilityLoader.
                            val restaurantOffers = offerMapper.run {
                                // Sections with null offers are skipped. Each remaining offer
                                // becomes an entry holding its id and the ids of all products
                                // across its product groups. An offer with no products gets an
                                // empty id list.
                                val offers = sections
                                    .mapNotNull(OffersSection::offers)
                                    .flatten()
                                    .map { offer ->
                                        OfferMapper.Entry(
                                            offer.id,
                                            offer.products
                                                ?.values
                                                ?.flatten()
                                                ?.map(Offer.Product::id)
                                                ?: emptyList()
                                        )
                                    }

                                // A given menuType is wrapped as a fixed source. Otherwise the
                                // type follows the observed restaurant, and distinctUntilChanged
                                // keeps equal repeated types from restarting the lookup.
                                val activeMenuType = menuType
                                    ?.let { MutableLiveData(it) }
                                    ?: observeRestaurant(locationHelper, restaurantCode)
                                        .map(MenuTypeSelector(0))
                                        .distinctUntilChanged()

                                // Each new menu type replaces the availability source built for
                                // the previous one.
                                activeMenuType.switchMap(
                                    OffersAvailabilityLoader(offers, restaurantCode, this)
                                )
                            }

                            restaurantOffers.map(OffersFilter(sections))
                        }
                    }
                    is Result.Error -> MutableLiveData(sectionsResult)
                }
            }
    }

    /**
     * Keeps only offers whose id maps to available, and drops any section left with no offers or
     * holding null offers. Errors pass through unchanged.
     */
    class OffersFilter(
        val sections: List<OffersSection>
    ) : Function1<Result<Map<Long, RestaurantOffersState>>, Result<List<OffersSection>>> {

        override fun invoke(mapResult: Result<Map<Long, RestaurantOffersState>>): Result<List<OffersSection>> =
            when (mapResult) {
                is Result.Success -> {
                    // Example: a section with offers 1 and 2, where only 1 maps to available, is
                    // rebuilt through withOffers with offer 1 alone. Offers missing from the map
                    // read as null, so they are dropped.
                    val map = mapResult.data
                    Result.Success<List<OffersSection>>(
                        sections.mapNotNull { section ->
                            section
                                .offers
                                ?.filter { offer ->
                                    map[offer.id] == RestaurantOffersState.available
                                }
                                ?.takeIf(List<*>::isNotEmpty)
                                ?.let { OffersSection.withOffers(section, it) }
                        }
                    )
                }
                is Result.Error -> mapResult
            }
    }
}

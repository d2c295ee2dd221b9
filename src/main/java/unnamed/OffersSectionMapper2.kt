/*
 * Filters offer sections by offer availability, fetching the statuses of all offers in a single
 * request and then pruning each section against the returned status map.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuType

internal class OffersSectionMapper2(
    private val dataSource: OffersDataSource
) {

    suspend fun filterOffersSections(
        boundData: BoundData<List<OffersSection>>,
        menuType: MenuType
    ): List<OffersSection> {
        val offersSections = boundData.data

        // The flattened list keeps duplicates when one offer appears in several sections.
        val offers = offersSections.toOffers()
        val validOffersMap = dataSource.getOffersStatuses(
            BoundData(boundData.bindType, boundData.bindId, offers, boundData.isActual),
            menuType
        )

        return offersSections
            .mapNotNull {
                // City sections pass through untouched, whatever their offers' statuses.
                if (it.sectionType == OffersSection.Type.CITY) {
                    it
                } else {
                    val sectionOffers = it.offers
                    val filteredOffers = if (sectionOffers != null) {
                        // Only offers present as keys in the status map survive, so an offer the
                        // map omits is dropped; result order follows the map, not the section.
                        validOffersMap
                            .filterKeys { offer -> sectionOffers.contains(offer) }
                            .filterValues { offerStatus ->
                                // Если оффер валид = не получим OfferStatus.Unavailable в ответе -> отдаем, иначе - исключаем оффер
                                offerStatus != OfferStatus.Unavailable
                            }
                            .keys
                            .toList()
                    } else {
                        emptyList()
                    }

                    when {
                        // A section left with no valid offers, or with no offers at all, is
                        // removed.
                        filteredOffers.isEmpty() -> null
                        // A shrunk list is copied in, e.g. three offers with one Unavailable give
                        // a section of two; an unchanged size keeps the original instance.
                        it.offers == null || filteredOffers.size != it.offers?.size ->
                            it.copy(offers = filteredOffers)
                        else -> it
                    }
                }
            }
    }

    private fun List<OffersSection>.toOffers(): List<Offer> =
        ArrayList<Offer>().apply {
            this@toOffers.forEach { offerSection ->
                val offers = offerSection.offers.orEmpty()
                addAll(offers)
            }
        }
}

/*
 * Filters offer sections down to the offers whose availability is not Unavailable for the given
 * menu type, running on the IO dispatcher. Both invoke overloads go through one batch availability
 * check over every offer of every section, and the resulting map is split back per section by
 * offer membership. City sections come back unchanged, sections left without offers are dropped,
 * and partly filtered sections are copied with the remaining offers.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuType

class FilterQrOfferSectionsUseCase @Inject constructor(
    private val checkQrOfferAvailabilityUseCase: CheckQrOfferAvailabilityUseCase
) {

    /**
     * JvmName keeps the two overloads apart on the JVM, since both parameters erase to the same
     * BoundData type.
     */
    @JvmName("invoke_sections")
    suspend operator fun invoke(
        data: BoundData<List<OffersSection>>,
        type: MenuType?
    ) = withContext(Dispatchers.IO) {
        filterSectionsImpl(data, type)
    }

    @JvmName("invoke_section")
    suspend operator fun invoke(
        data: BoundData<OffersSection>,
        type: MenuType?
    ) = withContext(Dispatchers.IO) {
        // The single section is wrapped in a one-element list with the same binding, so the result
        // is null when that section is dropped.
        val listData = BoundData(
            bindType = data.bindType,
            bindId = data.bindId,
            data = listOf(data.data),
            isAuto = data.isAuto
        )
        filterSectionsImpl(listData, type).firstOrNull()
    }

    private suspend fun filterSectionsImpl(
        data: BoundData<List<OffersSection>>,
        type: MenuType?
    ): List<OffersSection> {
        val sections = data.data
        val allSectionsOffers = sections.flatMap { it.offers ?: emptyList() }

        val allQrOfferAvailabilities = checkQrOfferAvailabilityUseCase.checkSelectableProducts(
            BoundData(
                bindType = data.bindType,
                bindId = data.bindId,
                data = allSectionsOffers,
                isAuto = data.isAuto
            ),
            type
        )

        return sections.mapNotNull {
            filterSectionImpl(it) { sectionOffers ->
                allQrOfferAvailabilities.filter {
                    // Destructuring takes the entry key, so each section only receives the
                    // availabilities of its own offers.
                    val (offer) = it
                    sectionOffers.contains(offer)
                }
            }
        }
    }

    private fun filterSectionImpl(
        section: OffersSection,
        checkOffers: (List<Offer>) -> Map<Offer, QrOfferAvailability>
    ): OffersSection? {
        if (section.type == OffersSection.Type.CITY) {
            return section
        }

        // Null offers give an empty list, so such a non-city section is dropped.
        val offers = section.offers?.let { offers ->
            checkOffers(offers)
                .filter { it.value != QrOfferAvailability.Unavailable }
                .keys
                .toList()
        } ?: emptyList()

        return when {
            offers.isEmpty() -> {
                null
            }
            // Equal sizes mean nothing was filtered out, so the original section instance is
            // returned.
            offers.size == section.offers?.size -> {
                section
            }

            else -> {
                section.copy(offers = offers)
            }
        }
    }

}

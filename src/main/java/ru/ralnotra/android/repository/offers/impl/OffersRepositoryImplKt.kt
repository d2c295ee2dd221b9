/*
 * Produces a copy of cached offer sections whose countdowns account for the time passed since
 * caching, leaving the given object unchanged.
 */
@file:JvmName("OffersRepositoryImplKt")

package ru.ralnotra.android.repository.offers.impl

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection

// Reduces each offer's remaining seconds by the age of the cached data.
internal fun adjustOffersTimeLeft(data: CachedData<OfferSectionsData>): CachedData<OfferSectionsData> {
    val sectionsData = data.data
    val sections = sectionsData.sections
    // An empty section list returns the same object unchanged.
    if (sections.isEmpty()) {
        return data
    }
    val updatedSections = ArrayList<OffersSection>(sections.size)
    sections.forEach { section ->
        var updatedSection = section
        // Sections with null offers are kept as they are; any other section is rebuilt with a new
        // list, even when no offer changes.
        section.offers?.let { offers ->
            val updatedOffers = ArrayList<Offer>(offers.size)
            offers.forEach { offer ->
                var updatedOffer = offer
                offer.secondsLeft?.let { secondsLeft ->
                    if (secondsLeft > 0) {
                        updatedOffer = offer.copy(secondsLeft = (secondsLeft - data.ageSeconds).coerceAtLeast(0))
                    }
                }
                updatedOffers.add(updatedOffer)
            }
            updatedSection = section.copy(offers = updatedOffers)
        }
        updatedSections.add(updatedSection)
    }

    // The result keeps the original time and key, so its age is still measured from the original
    // caching moment.
    return data.copy(data = sectionsData.copy(sections = updatedSections))
}

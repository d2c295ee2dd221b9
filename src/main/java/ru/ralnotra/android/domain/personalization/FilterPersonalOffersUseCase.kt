/*
 * Reorders and trims offer sections using personal data from the repository. It falls back to the
 * input whenever filtering is off, the fetch fails or too few offers match. The single-section
 * invoke wraps its section into a sections payload, runs the list invoke and unwraps the first
 * section. The list invoke follows the repository's result stream and runs matching on the Default
 * dispatcher. Matching also writes personalization data onto the offer objects it keeps.
 */
package ru.ralnotra.android.domain.personalization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionData
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.personalization.model.PersonalData

class FilterPersonalOffersUseCase @Inject constructor(
    private val personalizationRepo: PersonalizationRepository
) {
    operator fun invoke(offerSectionData: OfferSectionData): LiveData<OfferSectionData> =
        invoke(OfferSectionsData(listOf(offerSectionData.section), offerSectionData.needPersonalFilter, offerSectionData.segments))
            .map { sectionsData ->
                val section = sectionsData.sections.firstOrNull()
                // If the result holds no sections, the original section is kept.
                offerSectionData.copy(
                    section = section ?: offerSectionData.section
                )
            }

    operator fun invoke(offerSectionsData: OfferSectionsData): LiveData<OfferSectionsData> =
        if (!offerSectionsData.needPersonalFilter) {
            // With filtering off, the input is emitted unchanged and the repository is never
            // queried.
            MutableLiveData(offerSectionsData)
        } else {
            // Each new repository result replaces the previously derived stream, and an error
            // emits the input unchanged.
            personalizationRepo.getPersonalOffersTmp(offerSectionsData.segments).switchMap { result ->
                when (result) {
                    is Result.Error -> MutableLiveData(offerSectionsData)
                    is Result.Success -> liveData(Dispatchers.Default) {
                        val personalSections = matchSections(offerSectionsData.sections, result.data)
                        // An empty match list, which happens only when the input has no sections,
                        // falls back to the original sections.
                        emit(
                            offerSectionsData.copy(
                                sections = personalSections.ifEmpty { offerSectionsData.sections }
                            )
                        )
                    }
                }
            }
        }

    /**
     * Drops sections with no kept offers, then counts offers whose id is among the personal items.
     * With fewer than MIN_PERSONALIZED_OFFERS matches the original sections are returned. Their
     * offers may still carry personalization data that matchSection set on them in place.
     */
    internal fun matchSections(
        sections: List<OffersSection>,
        personalData: PersonalData
    ): List<OffersSection> {
        val personalSections = sections
            .mapNotNull { matchSection(it, personalData) }
        val personalizedOffersCount = personalSections.fold(0) { acc, section ->
            acc + (section.offers?.count { offer ->
                personalData.personalItems.containsKey(offer.personalizationId)
            } ?: 0)
        }
        return if (personalizedOffersCount >= MIN_PERSONALIZED_OFFERS) personalSections else sections
    }

    /**
     * Keeps offers that are personal, have a punch or are INFO. Personal offers are ordered by
     * their item's order, while punch and INFO offers get the key Int.MAX_VALUE and go last in
     * input order, since the sort is stable.
     */
    private fun matchSection(section: OffersSection, personalData: PersonalData): OffersSection? {
        val sortedOffers = section.offers
            .orEmpty()
            .filter { offer ->
                personalData.personalItems.containsKey(offer.personalizationId) ||
                        offer.punch != null ||
                        offer.type == Offer.Type.INFO
            }
            .sortedBy { offer ->
                if (offer.punch == null && offer.type != Offer.Type.INFO) {
                    personalData.personalItems[offer.personalizationId]?.order
                } else Int.MAX_VALUE
            }
            .onEach { offer ->
                offer.apply {
                    val item = personalData.personalItems[personalizationId]
                    val slotId = item?.slotId
                    val userId = personalData.userId
                    val decisionId = personalData.decisionId
                    if (slotId != null && userId != null && decisionId != null) {
                        // This is set only when the slot, user and decision ids all exist;
                        // otherwise the offer keeps its previous value.
                        personalizationData =
                            Offer.PersonalizationData(slotId, userId, decisionId)
                    }
                }
            }
        // A section left with no offers becomes null, and matchSections drops it.
        return sortedOffers
            .takeIf { it.isNotEmpty() }
            ?.let { section.copy(offers = it) }
    }

    companion object {
        /**
         * For example, two matching offers across all sections keep the filtered result, while one
         * match falls back to the input.
         */
        private const val MIN_PERSONALIZED_OFFERS = 2
    }
}

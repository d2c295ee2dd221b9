/*
 * Filters offer sections by a per-offer availability map. It keeps only available offers and drops
 * sections left empty, while an error result passes through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionsData

class OffersAvailabilityFilter(
    private val data: OfferSectionsData
) : Function1<Result<Map<Long, MenuAvailabilityState>>, Result<OfferSectionsData>> {

  override fun invoke(it: Result<Map<Long, MenuAvailabilityState>>): Result<OfferSectionsData> {
    return when (it) {
      is Result.Success -> {
        val menuAvailability = it.data
        // Sections with null offers are dropped by mapNotNull. An id missing from the map reads as
        // null and is filtered out. For example, offers 1 and 2, with only 2 marked
        // AvailableState, give a section holding just offer 2.
        val filteredData = data.sections
            .mapNotNull { section ->
              return@mapNotNull section.offers
                  ?.filter { menuAvailability[it.id] == MenuAvailabilityState.AvailableState }
                  ?.let { newOffers -> section.copy(offers = newOffers) }
            }
            .filter { it.offers.orEmpty().isNotEmpty() }
            .let { sections -> data.copy(sections = sections) }
        Result.Success(filteredData)
      }
      is Result.Error -> it
    }
  }
}

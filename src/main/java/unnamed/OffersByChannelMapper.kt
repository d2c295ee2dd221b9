/*
 * Takes loaded sections and asks the availability repository about their offers. The answer is
 * mapped through OffersAvailabilityFilter against the original sections. An error becomes a
 * LiveData that already holds that error.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.restaurants.MenuType

class OffersByChannelMapper(
    private val preload: Boolean,
    private val repository: OffersSectionsRepository,
    private val restaurantId: String,
    private val menuType: MenuType?
) : Function1<Result<OfferSectionsData>, LiveData<Result<OfferSectionsData>>> {

  override fun invoke(it: Result<OfferSectionsData>): LiveData<Result<OfferSectionsData>> {
    return when (it) {
      is Result.Success -> {
        val sectionsData = it.data
        // Offers from every section are flattened into one list for a single availability request.
        var offers = sectionsData.sections
            .flatMap { section -> section.offers.orEmpty() }
        // Keep only offers whose first channel is delivery.
        if (preload) {
          offers = offers.filter { offer -> offer.channelTypes?.firstOrNull() == Offer.ChannelType.DELIVERY }
        }
        // The filter still sees every offer in sectionsData, so any offer whose id is absent from
        // the returned map, or is not AvailableState, is removed.
        repository.offerFilter.loadAvailability(offers, restaurantId, menuType)
            .map(OffersAvailabilityFilter(sectionsData))
      }

      is Result.Error -> MutableLiveData(it)
    }
  }
}

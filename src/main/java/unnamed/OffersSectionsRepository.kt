/*
 * Builds the offer-sections pipeline as chained LiveData. Sections loaded for the current
 * distribution channel are availability-filtered by OffersByChannelMapper, then sectionsMapper
 * turns them into a list of OffersSection wrapped in a Result. Each switchMap stage swaps its
 * inner source whenever the upstream emits, and an error result skips the later mapping.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.toResult
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class OffersSectionsRepository(
    val offersRepository: OfferOrderingRepository,
    val offerFilter: OffersMenuRepository,
    val sectionsMapper: OfferSectionsMapper,
    val channelProvider: DelegateHolder
) {
  companion object {
    /**
     * Static entry point that loads with no menu type, no invalidation and no preload, then maps
     * the result with RestaurantOffersMapper.
     */
    @JvmStatic
    fun loadOffersByRestaurant(repository: OffersSectionsRepository, restaurantId: String): LiveData<*> {
      return repository.loadOffers(restaurantId, null, false, false).map(RestaurantOffersMapper(restaurantId))
    }
  }

  fun loadOffers(
    restaurantId: String,
    menuType: MenuType?,
    invalidate: Boolean,
    preload: Boolean
  ): LiveData<Result<List<OffersSection>>> {
    // The channel is read once, at call time, so a later channel change needs a new loadOffers
    // call.
    val channel: DistributionChannel? = channelProvider.delegate.distributionChannel().value
    val sectionsData = offersRepository.loadSections(restaurantId, invalidate, channel)
        .switchMap(OffersByChannelMapper(preload, this, restaurantId, menuType))
        .switchMap {
          when (it) {
            is Result.Success -> sectionsMapper.mapSections(it.data)
                .map(SectionsDataExtractor)
                .toResult()

            is Result.Error -> MutableLiveData<Result<List<OffersSection>>>(it)
          }
        }
    return sectionsData
  }

  data class Params(
    val restaurantId: String,
    val menuType: MenuType?,
    override val invalidate: Boolean
  ) : InvalidateParams(invalidate)
}

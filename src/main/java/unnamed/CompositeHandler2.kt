/*
 * Runs one of four callbacks, chosen by the type code fixed at construction. The stored instance
 * is cast to the receiver that code expects, and the input is cast to its argument type. Code 0
 * sends a map restaurant's id to the fragment's router. Code 1 passes an offer list through. Code
 * 2 builds sticker live data, and any other code opens orders.
 */
package unnamed

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsViewModel as DetailsOfferDetailsViewModel
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment

import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.restaurants.MapRestaurant
import ru.ralnotra.android.feature.offers.shared.offer.OfferDetailsViewModel

internal class CompositeHandler2(private val instance: Any, private val type: Int) : (Any?) -> Any {

    /**
     * Метод обработки входного аргумента [input]
     */
    override fun invoke(input: Any?): Any {
        // Only codes 0, 1 and 2 return inside the when. Any other value, for example 3, falls
        // through to the orders branch below.
        when (type) {
            0 -> {
                val fragment: AvailableRestaurantsMapFragment = instance as AvailableRestaurantsMapFragment
                val mapRestaurant: MapRestaurant = input as MapRestaurant
                val localNavigator = fragment.localNavigator
                localNavigator.router.setOverlayListener(mapRestaurant.id, localNavigator.animated, fragment.isSpendBonusesPboChoose)
                return Unit
            }
            1 -> {
                val offerDetailsViewModel: OfferDetailsViewModel = instance as OfferDetailsViewModel
                val list: List<MenuItemOffer> = input as List<MenuItemOffer>
                // The busy flag is cleared only for a non-empty list. An empty list leaves the
                // flag as it is but is still returned.
                if (list.isNotEmpty()) {
                    offerDetailsViewModel.isBusy.setValue(false)
                }
                return list
            }
            2 -> {
                val stickersRepository: StickersRepository = instance as StickersRepository
                // The input is only cast, not read. The live data is built from the repository
                // alone.
                input as String
                return liveData(defaultContext, block = StickersResponseSource(stickersRepository))
            }
        }
        val offersSectionsFragment: OffersSectionsFragment = instance as OffersSectionsFragment
        input as Unit
        val offersSectionsNavigation = offersSectionsFragment.navigator
        offersSectionsNavigation.openOrders()
        return Unit
    }
}

/*
 * Routes the award offers screen to other features through the shared in-navigators and
 * RootNavigator, and delegates back navigation to the NavigationDelegate. It also receives the
 * FragmentManager and the main and overlay container ids. closeAwards uses them to inspect what is
 * on screen before going back.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.CitySelectInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.OfferInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RestaurantSelectInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.offers.awards.AwardOffersFragment
import ru.ralnotra.android.feature.offers.awards.AwardOffersNavigator

class AwardOffersNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val offerInNavigator: OfferInNavigator,
    private val citySelectInNavigator: CitySelectInNavigator,
    private val rootNavigator: RootNavigator,
    private val restaurantSelectInNavigator: RestaurantSelectInNavigator,
    private val fragmentManager: FragmentManager,
    private val mainContainerId: Int,
    private val overlayContainerId: Int
) : AwardOffersNavigator,
    BackNavigator by navDelegate {

    override fun goToOffer(boundOfferId: BoundData<String>, isFromList: Boolean) =
        offerInNavigator.goToOffer(boundOfferId, isFromList, false)

    override fun closeAwards() {
        val mainFragment = fragmentManager.findFragmentById(mainContainerId)
        val overlayFragment = fragmentManager.findFragmentById(overlayContainerId)
        // Goes back only when the awards screen fills the main container and the overlay container
        // is empty. Otherwise the call does nothing, so a screen shown above awards is not popped.
        if (mainFragment is AwardOffersFragment && overlayFragment == null) {
            goBack()
        }
    }

    override fun goToOrderingAwards() {
        rootNavigator.goToRootOrderingAwards()
    }

    override fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>> =
        restaurantSelectInNavigator.goToRestaurantSelect(true, false)

    override fun goToCitySelect() {
        // The city selection is always opened with false.
        citySelectInNavigator.goToCitySelect(false)
    }
}

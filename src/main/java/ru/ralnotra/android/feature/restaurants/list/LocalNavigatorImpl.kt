/*
 * Hosts the restaurant list and its overlays in one container, delegating map navigation to the
 * supplied map navigator and opening details through the details navigator. Overlay fragments are
 * hidden with their own hide callback before the container changes, and the list fragment is
 * placed without a back stack entry, so the back stack holds only screens opened on top of it.
 * Selecting a restaurant posts it as an Event and then goes back.
 */
package ru.ralnotra.android.feature.restaurants.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.fragments.OverlayFragment

internal class LocalNavigatorImpl(
    mapNavigator: AvailableRestaurantsMapNavigator,
    private val detailsNavigator: AvailableRestaurantDetailsNavigator,
    private val fragmentManager: FragmentManager,
    private val overlayContainerId: Int,
    private val areRestaurantsSelectable: Boolean,
    private val forOrdering: Boolean,
    private val restaurantIds: List<String>? = null,
    private val forCheckout: Boolean,
    private val isAwardAdded: Boolean
) : AvailableRestaurantsMapNavigator by mapNavigator,
    AvailableRestaurantsListNavigator,
    LocalNavigator {

    override fun goToRestaurantsList(spendBonusesPboChoose: Boolean) {
        // Does nothing when the list is already in the container; otherwise it either clears the
        // back stack or builds a fresh list.
        if (fragmentManager.findFragmentById(overlayContainerId) is AvailableRestaurantsListFragment) return
        // Popping every entry returns the container to the fragment placed without a back stack
        // entry, so no new list is created on this path.
        if (fragmentManager.backStackEntryCount > 0) {
            while (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStackImmediate()
            }
        } else {
            // With an empty stack, the current overlay is hidden first and the list replaces it
            // only in the hide callback.
            hideOverlayFragment {
                replaceFragment(
                    AvailableRestaurantsListFragment.create(
                        restaurantIds = restaurantIds,
                        areRestaurantsSelectable = areRestaurantsSelectable,
                        forOrdering = forOrdering,
                        forCheckout = forCheckout,
                        isAwardAdded = isAwardAdded,
                        spendBonusesPboChoose = spendBonusesPboChoose
                    ),
                    addToBackStack = false
                )
            }
        }
    }

    override fun goToRestaurant(restaurantId: String, spendBonusesPboChoose: Boolean) {
        detailsNavigator.goToAvailableRestaurant(
            restaurantId,
            forOrdering,
            spendBonusesPboChoose
        )
    }

    override fun selectRestaurant(restaurant: RestaurantShort?) {
        // Wrapping the value in Event lets an observer handle a selection once; null means leaving
        // without a choice.
        _liveRestaurant.postValue(Event(restaurant))
        goBack()
    }

    override fun goLocalBack(): Boolean {
        // With nothing left to pop, going back ends the flow as a selection of null.
        if (fragmentManager.backStackEntryCount == 0) {
            selectRestaurant(null)
            return true
        }
        val fragment =
            fragmentManager.findFragmentById(overlayContainerId)
        // The else pairs with the inner check, so an overlay pops only after its hide finishes,
        // while any other fragment pops at once.
        if (fragment != null) if (fragment is OverlayFragment) fragment.hide(onHide = { fragmentManager.popBackStack() })
        else fragmentManager.popBackStack()
        return true
    }

    private fun hideOverlayFragment(onHide: () -> Unit) {
        val fragment =
            fragmentManager.findFragmentById(overlayContainerId)
        if (fragment is OverlayFragment) fragment.hide(onHide = onHide) else onHide()
    }

    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction =
            fragmentManager.beginTransaction()
        transaction.replace(overlayContainerId, fragment)
        // Entries are named by the fragment's canonical class name.
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.canonicalName)
        // Commits even after the state is saved, so the change can be lost if the host is
        // restored.
        transaction.commitAllowingStateLoss()
    }
}

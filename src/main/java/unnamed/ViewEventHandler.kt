/*
 * Routes one-argument UI callbacks to screen objects: kind picks the branch, and target is cast to
 * the screen type it expects. Some branches start work through a use case or view model and return
 * its result. Others return a Boolean decision or Unit. An event of the wrong type fails at its
 * cast.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.shared.confirmation.ConfirmationFragment

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.offers.shared.offer.OfferAlertAction
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment

/**
 * Single-argument callback shared by several screens; [kind] selects what is done with [target].
 */
class ViewEventHandler(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Any kind other than 0 to 4 takes the else branch.
     */
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> {
            val source = target as BannerBindingSource
            val params = event as BindParams<*>
            val bindBanners = source.bindBanners
            val data = params.data
            val type = data.bindType
            val id = data.id
            data.value as Unit
            // The new BoundData keeps the original type, id and force but always targets the ALL
            // and MAIN screens. The cast above requires the bound value to be Unit. The outer
            // force flag is carried into the new BindParams.
            val screens = listOf(Screen.ALL, Screen.MAIN)
            val force = data.force
            val screenData = BoundData(type, id, screens, force)
            val paramsForce = params.force
            bindBanners.execute(BindParams(screenData, paramsForce))
        }
        1 -> {
            val dialog = target as SelectionDialog
            val option = event as SelectableOption
            // Applies the option's value through the static helper, using the dialog's state and
            // listener, then reports true.
            SelectionDialog.applySelection(dialog.selectionState, option.value, dialog.selectionListener)
            true
        }
        2 -> {
            val selector = target as ModifierSelector
            val item = event as ModifierGroupItem
            // True only when no group with this item's group id has been selected yet.
            selector.selectedGroups.containsKey(item.group.id).not()
        }
        3 -> {
            val fragment = target as OrderingOfferCardFragment
            val action = event as OfferAlertAction
            // Only an action tagged "alertNoRestaurant" logs the click and subscribes
            // restaurantObserver to the selected-restaurant events. Every other action does
            // nothing.
            if (action.tag == "alertNoRestaurant") {
                fragment.viewModel.logEvent("offer_card_choose_mcd_click", null)
                val viewModel = fragment.viewModel
                val data: LiveData<Event<RestaurantShort>> = fragment.restaurantViewModel.selectedRestaurantEvent
                viewModel.restaurantObserver.observeEventSource(data)
            }
            Unit
        }
        4 -> {
            val fragment = target as ItemPickerFragment
            val picked = event as PickedItem
            // Combines the picked item's id, position and payload with the source taken from the
            // fragment's arguments.
            fragment.viewModel.onItemPicked(picked.itemId, picked.position, fragment.args.source, picked.payload)
            Unit
        }
        else -> {
            val fragment = target as ConfirmationFragment
            // The cast makes this branch accept only Unit events before it confirms.
            event as Unit
            fragment.viewModel.onConfirmClicked()
            Unit
        }
    }
}

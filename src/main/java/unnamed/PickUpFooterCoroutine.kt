/*
 * Emits the pick-up footer item for the checkout delivery state: null when no pick-up type is
 * selected, otherwise a night-window footer.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.ui.ResourceString

private suspend fun LiveDataScope<PickUpItem?>.pickUpFooter(state: CheckoutDeliveryState) {
    // The cast throws ClassCastException unless the state is a Restaurant.
    val pickUpTypeInfo = state as CheckoutDeliveryState.Restaurant
    val selectedPickUpType = pickUpTypeInfo.selectedPickUpType

    val item = if (selectedPickUpType == null) {
        null
    } else {
        // Any selected type other than NightWindow fails with IllegalArgumentException.
        requireNotNull(selectedPickUpType.type as? PickUpType.NightWindow) {
            "PickUpTypeInfo type field has wrong value. Need PickUpType.NightWindow"
        }

        PickUpItem.NightWindowPickUpItem(
            ResourceString(R.string.feature_ordering_checkout_pick_up_footer_at_night_window, null)
        )
    }

    emit(item)
}

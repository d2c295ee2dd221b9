/*
 * Maps each PickUpType to the drawable and string shown for it in order history. The result is a
 * PickupDetails that carries the icon and a ResourceString, built with the string id and a null
 * second argument.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.PickupDetails

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.ui.ResourceString

object PickUpTypeMapper {
    @JvmStatic
    fun toPickUpDisplay(type: PickUpType): PickupDetails {
        val pickupIcon: Int
        val pickupText: Int
        // Both vals are assigned in every branch and read after the when, so the when has to cover
        // every PickUpType; a new subtype needs its own branch here.
        when (type) {
            // The counter, McAuto, FromCell and NightWindow cases match single values by equality,
            // while AtParking and AtTable.OnTray match with is, so any instance of those types
            // takes their branch.
            PickUpType.AtCounter.InBag -> {
                pickupIcon = R.drawable.feature_ordering_history_pickup_bag
                pickupText = R.string.feature_ordering_card_pickup_counter_bag
            }

            PickUpType.AtCounter.OnTray -> {
                pickupIcon = R.drawable.feature_ordering_history_pickup_tray
                pickupText = R.string.feature_ordering_card_pickup_counter_tray
            }

            is PickUpType.AtParking -> {
                pickupIcon = R.drawable.feature_ordering_history_pickup_parking
                pickupText = R.string.feature_ordering_card_pickup_curbside
            }

            is PickUpType.AtTable.OnTray -> {
                pickupIcon = R.drawable.feature_ordering_history_pickup_table
                pickupText = R.string.feature_ordering_card_pickup_table
            }

            PickUpType.McAuto -> {
                pickupIcon = R.drawable.feature_ordering_history_pickup_mcauto
                pickupText = R.string.feature_ordering_card_pickup_auto
            }

            PickUpType.FromCell -> {
                pickupIcon = R.drawable.feature_ordering_history_pickup_cell
                pickupText = R.string.feature_ordering_card_pickup_cell
            }

            // NightWindow reuses the tray icon from the counter case but keeps its own night text.
            PickUpType.NightWindow -> {
                pickupIcon = R.drawable.feature_ordering_history_pickup_tray
                pickupText = R.string.feature_ordering_card_pickup_night
            }
        }

        return PickupDetails(pickupIcon, ResourceString(pickupText, null))
    }
}

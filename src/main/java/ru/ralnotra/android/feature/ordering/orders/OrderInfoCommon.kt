/*
 * Maps every pickup method to a caption string resource and an icon drawable, and declares a
 * date-time pattern for order creation times.
 */
package ru.ralnotra.android.feature.ordering.orders

import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R

/**
 * Two-digit day, abbreviated month name, four-digit year, then 24-hour hours and minutes.
 */
const val orderCreationDateFormat = "dd MMM yyyy, HH:mm"

/**
 * The when has no else branch, so it must cover every PickUpType case; a new case fails
 * compilation until it gets a mapping here.
 */
fun PickUpType.toDetails(): PickupDetails {
    return when (this) {
        // Single-instance cases compare by equality, while AtParking and AtTable match with is, so
        // any instance of them maps the same way.
        PickUpType.AtCounter.InBag -> PickupDetails(
            ResourceString(R.string.feature_ordering_card_pickup_counter_bag),
            R.drawable.feature_ordering_history_pickup_bag
        )
        PickUpType.AtCounter.OnTray -> PickupDetails(
            ResourceString(R.string.feature_ordering_card_pickup_counter_tray),
            R.drawable.feature_ordering_history_pickup_tray
        )
        is PickUpType.AtParking -> PickupDetails(
            ResourceString(R.string.feature_ordering_card_pickup_curbside),
            R.drawable.feature_ordering_history_pickup_parking
        )
        is PickUpType.AtTable -> PickupDetails(
            ResourceString(R.string.feature_ordering_card_pickup_table),
            R.drawable.feature_ordering_history_pickup_table
        )
        PickUpType.McAuto -> PickupDetails(
            ResourceString(R.string.feature_ordering_card_pickup_auto),
            R.drawable.feature_ordering_history_pickup_mcauto
        )
        // Reuses the tray icon from OnTray, so only the caption tells these two apart.
        PickUpType.NightWindow -> PickupDetails(
            ResourceString(R.string.feature_ordering_card_pickup_night),
            R.drawable.feature_ordering_history_pickup_tray
        )
        PickUpType.FromCell -> PickupDetails(
            ResourceString(R.string.feature_ordering_card_pickup_cell),
            R.drawable.feature_ordering_history_pickup_cell
        )
    }
}

/*
 * Builds the at-table pick-up block for checkout and emits it into a LiveData scope. It reads the
 * selected pick-up type and restaurant from a restaurant delivery state and emits null when there
 * is nothing to show. Otherwise it derives a label and a footer from the entered table number and
 * the restaurant's table range, then emits one PickUpItem.Info.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.ResourceString

suspend fun LiveDataScope<PickUpItem?>.checkoutPickUpInfoFlow(
    source: CheckoutDeliveryState,
    withFooter: Boolean
) {

    // Hard cast: any other delivery state throws ClassCastException.
    val restaurantState = source as CheckoutDeliveryState.Restaurant
    val pickUpTypeInfo: PickUpTypeInfo = restaurantState.selectedPickUpType ?: return emit(null)
    val restaurant: RestaurantExt = restaurantState.restaurant

    val pickUpType = pickUpTypeInfo.type as? PickUpType.AtTable
    // A non-table type is reported through CoroutineErrors and returns without emitting.
    if (pickUpType == null) {
        CoroutineErrors.error("PickUpTypeInfo type field has wrong value. Need PickUpType.AtTable")
        return
    }

    if (!(pickUpTypeInfo.isOpenNow && pickUpTypeInfo.isAvailableForProductsInCart)) {
        return emit(null)
    }

    val isAvailable = pickUpType.isTableAvailable(restaurant.restaurant.tableNumbers)
    val isEmpty = pickUpType.number.isBlank()

    val iconText = PickUpIconText(
        R.drawable.feature_ordering_pick_up_ic_at_table,
        if (isAvailable && !isEmpty) {
            ResourceString(
                R.string.feature_ordering_checkout_pick_up_at_table_number,
                arrayOf(
                    pickUpType.number
                )
            )
        } else {
            ResourceString(R.string.feature_ordering_pick_up_at_table, null)
        }
    )

    // Blank input is checked before the range. A rejected number shows the min and max, or the
    // parking-link string when the restaurant has no table range.
    val footerMessage = if (isEmpty) {
        ResourceString(R.string.feature_ordering_pick_up_at_table_input_empty, arrayOf(pickUpTypeInfo.openTime))
    } else if (!isAvailable) {
        val tableNumbers = restaurant.restaurant.tableNumbers
        if (tableNumbers != null) {
            ResourceString(R.string.feature_ordering_pick_up_at_table_input_error, arrayOf(tableNumbers.min, tableNumbers.max))
        } else {
            ResourceString(R.string.feature_ordering_pick_up_in_car_input_at_parking_link, null)
        }
    } else {
        ResourceString(
            R.string.feature_ordering_checkout_pick_up_footer_other,
            arrayOf(pickUpTypeInfo.openTime.toString())
        )
    }

    // Only blank input sets the footer to be shown, so the other messages are built with
    // showFooter false.
    val showFooter = withFooter && isEmpty

    val info = PickUpItem.Info(
        PickUpInfoItem(iconText, footerMessage, showFooter, false, false)
    )
    emit(info)
}

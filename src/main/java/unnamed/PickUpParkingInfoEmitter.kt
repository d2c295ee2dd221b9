/*
 * Emits the parking pick-up card for checkout, or null when there is nothing to show. It reads the
 * selected pick-up type from the restaurant delivery state, builds a title from the car's number,
 * plate and color, and derives a subtitle and an error flag from plate validity.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.ui.ResourceString

internal suspend fun LiveDataScope<PickUpItem?>.emitParkingInfo(
    deliveryState: CheckoutDeliveryState,
    needShowFooter: Boolean
) {
    // Callers must pass the Restaurant variant; any other state makes this cast throw.
    with(deliveryState as CheckoutDeliveryState.Restaurant) {
        val pickUpTypeInfo = selectedPickUpType
        if (pickUpTypeInfo == null) {
            emit(null)
            return
        }
        val pickUpType = pickUpTypeInfo.type as? PickUpType.AtParking
        if (pickUpType == null) {
            // A selected type other than at-parking is reported here and nothing is emitted, not
            // even null.
            CoroutineErrors.fail("PickUpTypeInfo type field has wrong value. " +
                    "Need PickUpType.AtParking")
            return
        }
        // A pick-up type that is closed now or unavailable for the cart contents yields null.
        if (!pickUpTypeInfo.isOpenNow ||
            !pickUpTypeInfo.isAvailableForProductsInCart
        ) {
            emit(null)
            return
        }
        val number = pickUpType.number
        val plate = pickUpType.plate
        val color = pickUpType.color
        // Plate and color together choose a detailed title, with three arguments when there is a
        // number and two without one; if either is missing, the generic title is used.
        val title = if (
            plate != null &&
            color != null
        ) {
            if (number != null) {
                ResourceString(
                    R.string.feature_ordering_checkout_pick_up_at_parking_number,
                    arrayOf(
                        number,
                        plate,
                        ResourceString(color.titleRes, null)
                    )
                )
            } else {
                ResourceString(
                    R.string.feature_ordering_checkout_pick_up_at_parking_number1,
                    arrayOf(
                        plate,
                        ResourceString(color.titleRes, null)
                    )
                )
            }
        } else {
            ResourceString(R.string.feature_ordering_pick_up_at_parking, null)
        }
        // showErrorTitle is true only when needShowFooter is true and the plate is invalid; both
        // subtitles format the open time as text.
        emit(
            PickUpItem.StandardPickUpItem(
                PickUpCardModel(
                    icon = HeaderModel.IconAndTitle(
                        R.drawable.feature_ordering_pick_up_ic_at_parking,
                        title
                    ),
                    subtitle = if (pickUpType.isPlateValid.not()) {
                        ResourceString(
                            R.string.feature_ordering_pick_up_at_parking_input_empty,
                            arrayOf(pickUpTypeInfo.openTime.toString())
                        )
                    } else {
                        ResourceString(
                            R.string.feature_ordering_checkout_pick_up_footer_other,
                            arrayOf(pickUpTypeInfo.openTime.toString())
                        )
                    },
                    showErrorTitle = needShowFooter && pickUpType.isPlateValid.not()
                )
            )
        )
    }
}

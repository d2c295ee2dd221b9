/*
 * Turns a checkout state into the address block for checkout: a delivery address, a restaurant
 * address, or null when the state carries no address.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.toDistanceResourceString

private object AddressInfoMapper : (CheckoutState) -> AddressInfo? {

    override fun invoke(rootData: CheckoutState): AddressInfo? = when {
        rootData is CheckoutState.Delivery ->
            AddressInfo.DeliveryAddress(
                rootData.address,
                PlainString(rootData.address.shortAddress),
                if (rootData.address.isFullyFilledForCheckout)
                    DeliveryFullDetails(rootData)
                else
                    DeliveryCityName(rootData)
            )
        rootData is CheckoutState.Restaurant -> {
            // Distance may be null, in which case no distance string is passed on.
            val distance = rootData.restaurant.distance
            AddressInfo.RestaurantAddress(
                rootData.restaurant,
                PlainString(rootData.restaurant.address),
                rootData.restaurant.cityName,
                distance?.toDistanceResourceString(),
                rootData.showDistanceWarning
            )
        }
        // These two states have no address to show, so null is returned; any other state throws
        // NoWhenBranchMatchedException.
        rootData is CheckoutState.DeliveryNotEnoughData ||
                rootData == CheckoutState.MopNoRestaurantSelected -> null
        else -> throw NoWhenBranchMatchedException()
    }
}

internal fun CheckoutState.toAddressInfo(): AddressInfo? = AddressInfoMapper(this)

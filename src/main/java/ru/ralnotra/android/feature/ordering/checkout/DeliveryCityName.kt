/*
 * Yields the delivery restaurant's city name, or an empty string if it is null; a non-Delivery
 * state makes the cast throw.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.content.res.Resources

internal class DeliveryCityName(private val rootData: CheckoutState) : (Resources) -> String {

    override fun invoke(res: Resources): String = (rootData as CheckoutState.Delivery).restaurant.cityName ?: ""
}

/*
 * Builds the full delivery address details text from Resources when invoked; the held state must
 * be Delivery or the cast throws.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.content.res.Resources
import ru.ralnotra.android.feature.ordering.checkout.address.getFullDetails

internal class DeliveryFullDetails(private val rootData: CheckoutState) : (Resources) -> String {

    override fun invoke(res: Resources): String = (rootData as CheckoutState.Delivery).address.getFullDetails(res)
}

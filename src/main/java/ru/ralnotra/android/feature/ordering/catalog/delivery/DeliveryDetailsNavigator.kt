/*
 * Opens the delivery details screen for the given DeliveryDetails value.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.feature.ordering.delivery.DeliveryDetails

interface DeliveryDetailsNavigator {

    fun goToDeliveryDetails(deliveryDetails: DeliveryDetails)
}

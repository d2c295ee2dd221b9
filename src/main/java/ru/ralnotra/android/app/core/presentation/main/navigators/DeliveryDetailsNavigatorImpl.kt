/*
 * Opens delivery details for a given DeliveryDetails value by building a DeliveryDetailsFragment
 * from it and handing it to navDelegate.replaceBottomSlideOverlay.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.feature.ordering.catalog.delivery.DeliveryDetailsNavigator
import ru.ralnotra.android.feature.ordering.delivery.DeliveryDetails
import ru.ralnotra.android.feature.ordering.delivery.DeliveryDetailsFragment

class DeliveryDetailsNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : DeliveryDetailsNavigator {

    override fun goToDeliveryDetails(details: DeliveryDetails) {
        navDelegate.replaceBottomSlideOverlay(DeliveryDetailsFragment.create(details))
    }

}

/*
 * Runs once, on the first value from the LiveData it watches: a Boolean true selects delivery as
 * the distribution channel and logs the click with the informer flag.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.SetSelectedDistributionChannelUseCase

internal class DeliveryClickObserver(
    private val thisObserveSingleValue: LiveData<Any>,
    private val model: OrderingCatalogViewModel,
    private val isInformer: Boolean
) : Observer<Any> {
    override fun onChanged(deliveryClick: Any) {
        // Detaching before handling the value makes this one-shot, so later emissions, including
        // false or non-Boolean ones, are never seen.
        thisObserveSingleValue.removeObserver(this)

        (deliveryClick as? Boolean)?.let {
            if (it) {
                model.setSelectedDistributionChannelUseCase
                    .invoke(DistributionChannel.DELIVERY)
                model.logClickOrderMethod(DistributionChannel.DELIVERY, isInformer)
            }
        }
    }
}

/*
 * Reacts to the delivery source once, posting the paired string as a navigation event only when a
 * delivery status is present.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.domain.delivery.DeliveryStatus

class DeepLinkObserver(private val deliverySource: LiveData<Pair<DeliveryStatus?, String>>, private val model: MainViewModel) : Observer<Pair<DeliveryStatus?, String>> {
    override fun onChanged(data: Pair<DeliveryStatus?, String>) {
        // Detaching before the null check keeps this one-shot even when the status is null.
        deliverySource.removeObserver(this)
        if (data.first != null) {
            model._deliveryNavigationEvent.value = Event(data.second)
        }
    }
}

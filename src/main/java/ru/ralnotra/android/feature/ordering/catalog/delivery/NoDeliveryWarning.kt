/*
 * Shows the no-delivery warning when an event arrives, but only if consuming the event yields a
 * value. Otherwise it returns early and leaves the current warning unchanged.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R

internal class NoDeliveryWarning(
        private val data: MediatorLiveData<ResourceString>
) : (Event<Unit>) -> Unit {

    override fun invoke(event: Event<Unit>) {
        event.consume() ?: return
        data.value = ResourceString(R.string.feature_ordering_address_map_warning_no_delivery)
    }
}

/*
 * One-shot observer on the saved-addresses result. It routes the user to address settings when
 * there are no addresses, and to address selection otherwise.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull

class GoToAddressesObserver(
    private val source: LiveData<*>,
    private val model: OrderingCatalogViewModel
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Unsubscribing before handling ensures a later reload of the list cannot navigate again.
        source.removeObserver(this)
        // A failed result counts as an empty list, so it leads to the settings screen.
        val result = (t as Result<List<*>>).getOrNull() ?: emptyList<Any>()
        if (result.isEmpty()) {
            // The click is logged only on the path to settings, before that event is posted.
            model.logClickAddressSelect()
            model._addressSettingsNavigationEvent.value = Event(null)
        } else model._addressSelectNavigationEvent.value = Event(true)
    }
}

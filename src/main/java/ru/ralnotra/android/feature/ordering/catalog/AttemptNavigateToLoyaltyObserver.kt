/*
 * One-shot observer that turns the first emission of a LiveData into a loyalty navigation event on
 * the view model.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event

internal class AttemptNavigateToLoyaltyObserver(
    private val source: LiveData<*>,
    private val model: OrderingCatalogViewModel
) : Observer<Any?> {
    override fun onChanged(isOpen: Any?) {
        // Removing itself first means later emissions are never delivered here.
        source.removeObserver(this)
        // A non-Boolean value fails this cast, so no event is sent.
        isOpen as Boolean
        model._loyaltyNavigationEvent.value = Event(Unit)
    }
}

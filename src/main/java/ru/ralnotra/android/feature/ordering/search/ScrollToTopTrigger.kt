/*
 * Raises a one-shot event on the first item update after a query change, and consumes any pending
 * event on other updates.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.feature.catalog.shared.IProductItem
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO

internal class ScrollToTopTrigger(
    private val queryChanged: Ref.BooleanRef,
    private val events: MediatorLiveData<Event<Unit>>
) : (Pair<out List<IProductItem>, out List<OfferVO>>) -> Unit {

    override fun invoke(items: Pair<out List<IProductItem>, out List<OfferVO>>) {
        if (queryChanged.element) {
            queryChanged.element = false
            val value = events.value
            // A new Event is posted only if none is pending, so an unconsumed one is not replaced,
            // and postValue delivers it asynchronously.
            if (value == null || value.consumed) {
                events.postValue(Event(Unit))
            }
        } else {
            events.value?.consume()
        }
    }

}

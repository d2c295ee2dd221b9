package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull

internal class AddressNavigationObserver(private val source: LiveData<*>, private val viewModel: OrderingProductCardViewModel) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Only the first value is observed; the event tells
        // whether no addresses were returned (missing result counts as empty)
        source.removeObserver(this)
        (o as Result<List<*>>).getOrNull()?.also {
            // Missing or failed results fall through to the true event, same as an empty list.
            viewModel._addressNavigationEvent.setValue(Event(it.isEmpty()))
        } ?: viewModel._addressNavigationEvent.setValue(Event(true))
    }
}

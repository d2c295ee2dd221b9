/*
 * Handles one result and routes the view model: an empty or missing list tracks the address
 * selection and posts an address event, while a non-empty list sets the awards event to true.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull

class EmptyListObserver(
	val liveData: LiveData<Result<List<*>?>>,
	val viewModel: OrderingCatalogViewModel
) : Observer<Result<List<*>?>> {
	override fun onChanged(result: Result<List<*>?>) {
		// Removing itself first means only the first emitted value is handled.
		liveData.removeObserver(this)
		val awards = result.getOrNull() ?: emptyList<Any?>()
		if (awards.isEmpty()) {
			OrderingCatalogViewModel.trackDffAddressSelect(viewModel)
			viewModel.mutableAddressEvent.postEvent(null)
		} else {
			viewModel.mutableAwardsEvent.value = Event(true)
		}
	}
}

/*
 * One-shot observer that tells a product screen's closeTrigger whether a list result was empty.
 */
package unnamed

import ru.ralnotra.android.feature.catalog.product.ProductViewModel as CatalogProductViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.feature.ordering.product.ProductViewModel

class EmptyListObserver2(
    private val liveData: LiveData<Result<List<*>>>,
    private val productViewModel: ProductViewModel,
) : Observer<Result<List<*>>> {

    override fun onChanged(value: Result<List<*>>) {
        // Detaches before handling, so only the first emission after registration is reported.
        liveData.removeObserver(this)
        // When getOrNull gives null, the list counts as empty and true is sent.
        val isEmpty = value.getOrNull()?.isEmpty() ?: true
        productViewModel.closeTrigger.value = Event(isEmpty)
    }

}

/*
 * Acts as a single callback whose kind picks the owner type and the action. Kind 0 adds a handler
 * to the checkout fragment's view model. Kind 1 turns a location into LiveData. Any other kind
 * pushes a detail list into the details adapter.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.map.shared.MapViewModel

import android.location.Location
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.IDetail

// Shared callback for several owners; [kind] selects which owner type and action apply.
class OwnerDispatchFunction(private val owner: LifecycleOwner, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The owner must match the kind; a mismatch fails the cast with a
                // ClassCastException.
                val fragment = this.owner as OrderingCheckoutFragment
                val v = value as View
                fragment.viewModel.addHandler(ContextStateHandler(fragment, 2))
                return Unit
            }
            1 -> {
                val mapViewModel = this.owner as MapViewModel
                val location = value as Location?
                return location?.let { liveData(Dispatchers.IO, block = LocationLiveDataBlock(mapViewModel, it, null)) }
                    ?: MutableLiveData(null)
            }
        }
        // Every kind other than 0 and 1 falls through to here.
        val detailsFragment = this.owner as DetailsFragment
        val list = value as List<IDetail>
        detailsFragment.detailsAdapter.setItems(list)
        return Unit
    }
}

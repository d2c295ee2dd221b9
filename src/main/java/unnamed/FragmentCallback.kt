/*
 * One-argument callback whose index picks its behaviour. Index 0 shows a resource message as the
 * monopoly form's input error. Any other index hides the search keyboard and has the view model
 * observe the navigator's restaurant-selected events.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.search.OrderingSearchFragment

internal class FragmentCallback(
    private val index: Int,
    private val binding: ScreenBinding,
    private val fragment: Fragment
): Function1<Any?, Any?> {
    override fun invoke(key: Any?): Any? {
        // The casts assume index 0 comes with the form binding and fragment, and any other index
        // with the search ones. A mismatch throws ClassCastException.
        when (index) {
            0 -> {
                val formBinding = binding as FeatureMonopolyFormBinding
                val formFragment = fragment as MonopolyFormFragment
                // The message view text is cleared first. A null key removes the input error, and
                // a non-null key is resolved against the form fragment.
                val message = key as ResourceString?
                formBinding.messageView.bindText(null)
                formBinding.inputLayout.setError(
                    if (message != null) JwtSerializer.resolveString(formFragment, message) else null
                )
            }
            else -> {
                val searchBinding = binding as OrderingSearchBinding
                val searchFragment = fragment as OrderingSearchFragment
                searchBinding.searchInput.hideKeyboard()
                val viewModel = searchFragment.viewModel
                val data: LiveData<Event<RestaurantShort>> = searchFragment.navigator.restaurantSelectedEvents()
                viewModel.eventObserver.observeEventSource(data)
            }
        }
        return Unit
    }
}

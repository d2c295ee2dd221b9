/*
 * One function object serves two callbacks, chosen by type. Type 0 treats pair as the list
 * fragment and liveData as its binding, and renders the list it receives. Any other type treats
 * them as a cart interactor and a cart product view model, and maps a container and product pair
 * to a LiveData. Both fields are typed Any and cast on every call, so a wrong pairing throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer

class DispatchingLambda(
    private val type: Int,
    private val pair: Any,
    private val liveData: Any,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (type == 0) {
            val fragment = pair as ListScreenFragment
            val binding = liveData as ListScreenBinding
            val emptyState = binding.emptyState
            val listTitle = binding.listTitle
            val listView = binding.listView
            val items = value as List<*>
            fragment.adapter.submitItems(items)
            // The adapter gets the list in both cases. An empty list hides the list and its title
            // and shows the empty state, and a non-empty list does the reverse.
            if (items.isEmpty()) {
                listView.visibility = View.GONE
                listTitle.visibility = View.GONE
                emptyState.root.visibility = View.VISIBLE
            } else {
                emptyState.root.visibility = View.GONE
                listView.visibility = View.VISIBLE
                listTitle.visibility = View.VISIBLE
            }
            return Unit
        }

        val interactor = pair as CartInteractor
        val viewModel = liveData as CartProductViewModel

        val containerAndProduct = value as Pair<*, *>
        val nodesContainer = containerAndProduct.first as OrderingNodesContainer?
        val productResult = containerAndProduct.second as CartItem.CartProduct?

        val result: LiveData<*> = if (nodesContainer != null && productResult != null) {
            // Only when both the container and the product are present does ProductLoader run, on
            // the background work context.
            liveData(
                context = WorkContexts.background,
                block = CartProductViewModel.ProductLoader(productResult, interactor, nodesContainer, viewModel, null)
            )
        } else {
            val empty = MutableLiveData(emptyList<Any?>())
            // With no loader to run, loading is cleared here and a LiveData holding an empty list
            // is returned at once.
            viewModel.isLoading.value = false
            empty
        }
        return result
    }
}

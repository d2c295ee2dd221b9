/*
 * Shows a short product card as a RecyclerView list built from a product id stored through the
 * args delegate. The view model turns that id into detail items, and the fragment hands each
 * emitted list to a delegation adapter. The adapter must exist before onViewCreated subscribes to
 * the list and calls start. A tap on the nutrients link sends the view model's current id to the
 * navigator.
 */
package ru.ralnotra.android.feature.ordering.product.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.long
import ru.ralnotra.android.common.ui.widget.ExpandingFooterLinearLayoutManager
import ru.ralnotra.android.feature.ordering.product.getDescriptionDelegate
import ru.ralnotra.android.feature.ordering.product.getFooterDelegate
import ru.ralnotra.android.feature.ordering.product.getHeaderAdapterDelegate
import ru.ralnotra.android.feature.ordering.product.getProductNutrientsInfoLinkDelegate
import ru.ralnotra.android.feature.ordering.product.getSpaceDelegate

class ProductShortCardFragment : Fragment() {

    lateinit var listAdapter: AsyncListDifferDelegationAdapter<IDetail>
    val viewModel: ProductShortCardViewModel by ViewModelInjector()
    val navigator: ProductShortNavigator by NavigatorInjector()

    /**
     * Set in create and read in onViewCreated, where it is passed to the view model.
     */
    private var productId by args.long()

    companion object {

        // Builds the fragment and assigns the id before it is shown, so onViewCreated has a value
        // to start with.
        fun create(productId: Long): ProductShortCardFragment {
            return ProductShortCardFragment().also {
                it.productId = productId
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment is added without a parent container, because the context comes
        // from the container.
        return RecyclerView(container!!.context).also { view ->
            listAdapter = AsyncListDifferDelegationAdapter(
                    ListItemDiffUtilCallback(),
                    getHeaderAdapterDelegate({ }),
                    getFooterDelegate(),
                    getDescriptionDelegate(),
                    getSpaceDelegate(),
                    getProductNutrientsInfoLinkDelegate {
                        // Uses the id held by the view model rather than the argument; if none has
                        // been set yet, the tap is ignored.
                        viewModel.productId.value?.let {
                            navigator.goToProductInfo(it)
                        }
                    }
            )
            view.adapter = listAdapter
            view.layoutManager =
                    ExpandingFooterLinearLayoutManager(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. By this
        // point onCreateView has set listAdapter.
        viewModel.listItems.observe(viewLifecycleOwner, Observer { list ->
            listAdapter.setItems(list)
        })

        // Called after observe is registered; each call sets the LiveData again, so switchMap asks
        // the use case for the product again.
        viewModel.start(productId)
    }
}

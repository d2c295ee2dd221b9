/*
 * Shows the monopoly product list in a RecyclerView, sends item clicks to the view model's
 * openProduct and redraws the whole list on each products update.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyProductsFragmentBinding
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsViewModel

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

internal class MonopolyProductsFragment : Fragment(R.layout.feature_monopoly_products_fragment) {

    private val viewModel: MonopolyProductsViewModel by ViewModelInjector()
    private val navigator: ProductsRouter by NavigatorInjector()

    private val binding by viewBinding(FeatureMonopolyProductsFragmentBinding::bind)
    /**
     * Lazy and held by the fragment, so one adapter survives view recreation and is reattached to
     * each new RecyclerView.
     */
    private val adapter = lazy { ProductsAdapter { productId -> viewModel.openProduct(productId) } }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).run {
            recyclerView.adapter = adapter.value
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

                // Read once per decoration instance, and a new instance is added each time the
                // view state is restored.
                private val offset = resources.getDimensionPixelSize(R.dimen.offset_6)

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Offsets are reset first because RecyclerView reuses the Rect across items.
                    outRect.set(0, 0, 0, 0)

                    val lastItemPosition = parent.getChildAdapterPosition(view)

                    // Every item except the last one gets a bottom offset
                    if (lastItemPosition != (adapter.value.items?.size).orZero() - 1) {
                        // With 4 items, positions 0 to 2 get the bottom gap and position 3 gets
                        // none.
                        outRect.bottom = offset
                    }
                }
            })
            // Observing with viewLifecycleOwner stops updates once the view is destroyed.
            viewModel.products.observe(viewLifecycleOwner) {
                adapter.value.items = it
                adapter.value.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter unregisters the RecyclerView from it, so the adapter the fragment
        // keeps does not hold the destroyed view reachable.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}

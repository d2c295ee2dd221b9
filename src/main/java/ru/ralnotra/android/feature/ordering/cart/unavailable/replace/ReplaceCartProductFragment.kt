/*
 * Shows a two-column grid of products offered to replace cart items that have become unavailable,
 * as content of a bottom slide container. The factory packs the restaurant, channel, cart and
 * unavailable product ids into the arguments bundle. onCreate reads them back and starts the view
 * model with them; clicks in the grid go back to the view model. The view model's loading flag,
 * title, item list and navigation events drive the views and the navigator. The adapter lasts as
 * long as the fragment, while the grid view is created and destroyed with each view.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.R as CommonUiR
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.menu.productAdapterDelegate
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartReplaceFragmentBinding

class ReplaceCartProductFragment : Fragment(R.layout.feature_ordering_cart_replace_fragment),
    BottomSlideContent {

    companion object {

        /**
         * The arguments go under the key "arguments", which the args getter reads; both places
         * must use the same key.
         */
        fun create(
            restaurantId: String,
            distributionChannel: DistributionChannel,
            cartId: String,
            unavailableProductIds: LongArray
        ): ReplaceCartProductFragment {
            return ReplaceCartProductFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arguments", Args(
                        restaurantId,
                        distributionChannel,
                        cartId,
                        unavailableProductIds
                    ))
                }
            }
        }
    }

    private val binding by fragmentViewBinding {
        FeatureOrderingCartReplaceFragmentBinding.bind(it.requireView())
    }

    private val viewModel: ReplaceCartProductViewModel by ViewModelInjector()

    private val navigator: ReplaceCartProductNavigator by NavigatorInjector()

    override val closable: Boolean = false

    /**
     * Built in onCreate, which runs before onViewCreated attaches it, so it is initialised before
     * first use.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ICatalogItem>

    // Falls back to empty arguments when none were passed
    private val args: Args
        get() = requireArguments().getParcelable<Args>("arguments")
            ?: Args("", DistributionChannel.RESTAURANT, "", LongArray(0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            productAdapterDelegate(
                Glide.with(this),
                { viewModel.onProductClick(it) },
                { viewModel.onAddProductClick(it) },
                { viewModel.onRemoveProductClick(it) }
            )
        )

        // Called in every onCreate, including when the fragment is recreated from saved state.
        args.let {
            viewModel.start(it.restaurantId, it.distributionChannel, it.cartId, it.unavailableProductIds)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val gridLayoutManager = GridLayoutManager(view.context, 2)
        binding.recyclerView.layoutManager = gridLayoutManager

        // Two-column grid: wider outer margins, narrower gap between columns
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Pixel sizes are read once, when the decoration is built.
            val offset4 = resources.getDimensionPixelSize(CommonUiR.dimen.offset_4)
            val offset8 = resources.getDimensionPixelSize(CommonUiR.dimen.offset_8)
            val offset16 = resources.getDimensionPixelSize(CommonUiR.dimen.offset_16)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The rect is reset before any offset is set, so no value from an earlier call
                // remains.
                outRect.set(0, 0, 0, 0)

                val position = parent.getChildAdapterPosition(view)
                // With the default lookup each item takes one span, so the index is position % 2;
                // position 3 gives span 1. A position of NO_POSITION (-1) gives -1 and takes the
                // else branch.
                val span = gridLayoutManager.spanSizeLookup.getSpanIndex(position, 2)

                // Left column gets 16 outside and 4 inside; the right column mirrors that. The two
                // inner 4s make an 8 gap between the columns, which matches the 8 bottom gap.
                if (span == 0) {
                    outRect.left = offset16
                    outRect.right = offset4
                } else {
                    outRect.left = offset4
                    outRect.right = offset16
                }
                outRect.bottom = offset8
            }
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * The observers use viewLifecycleOwner, so they are added again for each new view and dropped
     * when that view is destroyed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner) {
            // Only a false value changes the views: the progress bar is hidden and the list is
            // shown, and nothing here shows the bar again.
            if (it.not()) {
                with(binding) {
                    progressBar.isVisible = false
                    if (recyclerView.isVisible.not()) {
                        recyclerView.isVisible = true
                    }
                }
            }
        }

        viewModel.cartProductTitle.observe(viewLifecycleOwner) {
            // A null title is formatted as an empty string.
            binding.tvTitle.text = getString(R.string.feature_ordering_cart_replace_title, it ?: "")
        }

        viewModel.productItems.observe(viewLifecycleOwner) {
            adapter.items = it
        }

        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goBack()
        })

        viewModel.productNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // The cart id comes from this fragment's arguments, not from the event.
            navigator.goToOrderingProduct(
                it.boundId, it.distributionChannel, args.cartId, it.selectedMenuType
            )
        })
    }

    override fun onDestroyView() {
        // The adapter outlives the view, and the RecyclerView registers itself on it. Setting null
        // removes that link, so the adapter does not keep the destroyed view alive.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}

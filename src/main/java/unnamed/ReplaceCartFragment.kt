/*
 * The fragment fills the view model from its Args in onCreate and builds one adapter that outlives
 * its views. Each view gets a two-column grid with spacing, and once view state is restored the
 * fragment observes loading, restaurant name, product list, message and navigation LiveData on the
 * view lifecycle. Product clicks go from the adapter back to the view model, and the adapter is
 * detached from the RecyclerView before the view is destroyed.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.cart.unavailable.replace.Args

/**
 * Bundle key under which the parcelable Args are read.
 */
private const val PARAMS = "arguments"

/**
 * Fragment that offers available products to replace an unavailable product in the cart.
 */
class ReplaceCartFragment : Fragment(R.layout.feature_cart_replace_fragment),
    ChildFragmentCallbacks {

    private val viewModel: ReplaceCartProductViewModel by ViewModelInjector()

    private val navigator: ReplaceCartNavigator by NavigatorInjector()

    private val binding by viewBinding(FeatureCartReplaceFragmentBinding::bind)

    private lateinit var adapter: AsyncListDifferDelegationAdapter<IdentifiableListItem2>

    /**
     * Re-read on every access; if the key is absent the fallback has empty strings, the RESTAURANT
     * channel and no excluded item ids, while a missing bundle makes requireArguments throw.
     */
    private val args: Args
        get() = requireArguments().getParcelableCompat(PARAMS) ?: Args(
            "",
            DistributionChannel.RESTAURANT,
            "",
            longArrayOf()
        )

    /**
     * These flags tell the host, through ChildFragmentCallbacks, to hide the bottom navigation and
     * toolbar, keep animation, and turn off shared-element transitions and pull-to-refresh.
     */
    override fun isBottomNavVisible() = false

    override fun isToolbarVisible() = false

    override fun isAnimationEnabled() = true

    override fun isSharedElementTransition() = false

    override fun isPullToRefreshEnabled() = false

    override fun onRetry() {
    }

    override fun onCartCleared() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment rather than per view, so the same list survives view
        // recreation.
        adapter = AsyncListDifferDelegationAdapter(
            differ = ListItemDiffUtilCallback(),
            ProductDelegate(
                Glide.with(this),
                ViewGroupToBinding,
                { productView ->
                    viewModel.also {
                        // The replacement is requested first, then the adding-to-cart flag is
                        // cleared.
                        it.replaceProductWith(productView.id)
                        it.addingToCartState = false
                    }
                },
                { enabled ->
                    viewModel.addingToCartState = enabled
                }
            )
        )
        // Local copy so the getter unparcels the arguments only once here.
        val args = args
        viewModel.apply {
            excludedProductIds = args.itemIds
            distributionChannelData.value = BoundData(
                BoundData.BindType.RESTAURANT,
                args.productName,
                args.distributionChannel,
                false
            )
            restaurantIdTrigger.value = args.label
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it drops its link to the destroyed
        // RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).apply {
            val layoutManager = GridLayoutManager(view.context, 2)
            recyclerView.layoutManager = layoutManager
            // Add custom margins
            val itemDecoration = object : RecyclerView.ItemDecoration() {
                private val offset4 = resources.getDimensionPixelSize(R.dimen.offset_4)
                private val offset8 = resources.getDimensionPixelSize(R.dimen.offset_8)
                private val offset16 = resources.getDimensionPixelSize(R.dimen.offset_16)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // All four sides are zeroed first, because the outRect passed in may still
                    // hold values from an earlier call.
                    outRect[0, 0, 0] = 0
                    // check if displaying left or right view
                    val position = parent.getChildAdapterPosition(view)
                    // With two spans, the span index picks the side; for example, position 4 gives
                    // column 0, so the left edge is offset16 and the inner edge offset4. Two inner
                    // edges of offset4 make an offset8 gap between columns, matching the bottom
                    // offset8 between rows.
                    val column = layoutManager.spanSizeLookup.getSpanIndex(position, 2)
                    if (column == 0) {
                        // left
                        outRect.left = offset16
                        outRect.right = offset4
                    } else {
                        // right
                        outRect.left = offset4
                        outRect.right = offset16
                    }
                    outRect.bottom = offset8
                }
            }
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = adapter
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).apply {
            // Each observer is bound to viewLifecycleOwner, so a recreated view gets its own set
            // and the old set stops with the old view.
            viewModel.loadingState.observe(
                viewLifecycleOwner,
                CaseFunction(this)
            )
            viewModel.restaurantName.observe(
                viewLifecycleOwner,
                RestaurantNameHandler(this, this@ReplaceCartFragment)
            )
            viewModel.productItems.observe(
                viewLifecycleOwner,
                ProductItemsHandler(this@ReplaceCartFragment)
            )
            // Message and navigation events are wrapped in EventObserver before reaching their
            // handlers.
            viewModel.throttledMessageEvent.observe(
                viewLifecycleOwner,
                EventObserver(MessageHandler(this@ReplaceCartFragment))
            )
            viewModel.throttledNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver(ViewEventHandler(this@ReplaceCartFragment))
            )
        }
    }

    companion object
}

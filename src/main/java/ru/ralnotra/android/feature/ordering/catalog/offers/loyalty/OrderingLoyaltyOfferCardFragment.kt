/*
 * Shows the details of one offer as a scrolling list with pull-to-refresh. onCreate starts the
 * view model with the bound offer id and builds one adapter from a fixed set of row delegates.
 * onViewCreated wires the refresh layout and the list to the current view, and onViewStateRestored
 * feeds loading state and rows from the view model into them. Row clicks go to the view model,
 * which chooses a destination and calls back into lambdas that drive the navigator. Instances are
 * built through create, which sets both arguments before the fragment is used.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.loyalty

import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableParcelable
import ru.ralnotra.android.common.ui.fragments.arguments.stringBoundData
import ru.ralnotra.android.feature.offers.shared.offer.clickableDetailAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.compositeDetailAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.dividerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.expireTimeAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.headerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.noteAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.titleAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.offers.card.errorAdapterDelegate
import ru.ralnotra.android.feature.ordering.catalog.offers.card.footerAdapterDelegate
import ru.ralnotra.android.feature.ordering.catalog.offers.card.orderingProductAdapterDelegate
import ru.ralnotra.android.feature.ordering.catalog.offers.card.subtitleAdapterDelegate
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogLoyaltyOfferCardBinding
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardProductVO

/**
 * Экран с описанием офера.
 */
class OrderingLoyaltyOfferCardFragment : ScreenFragment(R.layout.feature_ordering_catalog_loyalty_offer_card),
    BottomSlideContent {

    /**
     * The same instance also serves as the screen model.
     */
    private val viewModel: OrderingLoyaltyOfferCardViewModel by ViewModelInjector()
    override val screenModel: ScreenModel
        get() = viewModel
    private val navigator: OrderingLoyaltyOfferCardNavigator by NavigatorInjector()

    /**
     * Built in onCreate and kept for the fragment's whole life, so it outlives each view;
     * setupRecyclerView depends on it already existing.
     */
    private lateinit var detailsAdapter: AsyncListDifferDelegationAdapter<IDetail>

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingCatalogLoyaltyOfferCardBinding.bind(fragment.requireView())
    }

    /**
     * Written only by create and read in onCreate to start the view model.
     */
    private var boundOfferId: BoundData<String> by args.stringBoundData()
    /**
     * Never used here except to pass it unchanged to goToOrderingProduct; it stays null when
     * create got no rect.
     */
    private var cartRect: RectF? by args.nullableParcelable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the adapter and any view exist; the observers added later receive whatever
        // the view model has published by then.
        viewModel.start(boundOfferId)

        // A single Glide request manager tied to this fragment's lifecycle, shared by the product,
        // composite-detail and offer delegates.
        val imageLoader = Glide.with(this)

        // The adapter tries the delegates in this order, and each IDetail row is drawn by the
        // first one that accepts it, so reordering can change which delegate handles a row type.
        val delegates = listOf(
            headerAdapterDelegate(),
            titleAdapterDelegate(),
            noteAdapterDelegate(),
            dividerAdapterDelegate(),
            subtitleAdapterDelegate(),
            footerAdapterDelegate(),
            orderingProductAdapterDelegate(
                requestManager = imageLoader,
                onProductClick = { item: OrderingOfferCardProductVO ->
                    viewModel.onProductClick(
                        productVO = item,
                        orderingProductNavCallback = { data ->
                            navigator.goToOrderingProduct(data.boundId, data.selectedMenuType, cartRect)
                        }
                    )
                },
                onInfoClick = {

                }
            ),
            errorAdapterDelegate {
                // The error row's retry and the pull-to-refresh gesture both go to the same view
                // model call.
                viewModel.onRetryClick()
            },
            expireTimeAdapterDelegate(),
            clickableDetailAdapterDelegate { id ->
                viewModel.onDetailClick(
                    id = id,
                    linkNavCallback = { link ->
                        navigator.goToLink(link)
                    },
                    restaurantsNavCallback = { restaurantIds ->
                        navigator.goToRestaurants(
                            ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_restaurants_title,
                            restaurantIds
                        )
                    }
                )
            },
            compositeDetailAdapterDelegate(imageLoader) { link ->
                navigator.goToLink(Link(link, false))
            },
            @Suppress("UNCHECKED_CAST")
            (offerAdapterDelegate(imageLoader, null) as AdapterDelegate<List<IDetail>>)
        )

        // The list differ computes changes off the main thread, using ListItemDiffUtilCallback to
        // match old and new rows, each time items is replaced.
        detailsAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback<IDetail>(),
            *delegates.toTypedArray()
        )
    }

    /**
     * Runs for every new view, while the adapter built in onCreate is reused across views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSwipeRefresh()
        setupRecyclerView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again for each new view.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
            // The start of a new load dismisses any snackbar that is still showing.
            if (isLoading) {
                dismissSnackbar()
            }
        }

        viewModel.offerItems.observe(viewLifecycleOwner) { details ->
            detailsAdapter.items = details
        }
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter lets the destroyed RecyclerView and its rows be
        // released instead of being held through the adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() {
        with(binding.swipeRefreshLayout) {
            // The refresh spinner uses the theme's colorAccent.
            setColorSchemeColors(requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))
            setOnRefreshListener {
                viewModel.onRetryClick()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // Marks the list's own size as independent of its content, so content changes do not
            // trigger a fresh size measurement.
            setHasFixedSize(true)
            addItemDecoration(DividedItemDecoration(requireContext()))
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Resolved to pixels once, when the decoration is created.
                private val offset = this@OrderingLoyaltyOfferCardFragment.resources
                    .getDimensionPixelOffset(ru.ralnotra.android.common.ui.R.dimen.offset_16)
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // For example, with an offer row at position 0 that row gets offset extra
                    // pixels on top, while a header row at position 0, or an offer row at position
                    // 3, gets none.
                    val viewHolder = parent.getChildViewHolder(view)
                    // Only the first item gets extra spacing before it, and only when it is an
                    // offer card.
                    if (viewHolder.absoluteAdapterPosition == 0
                        && viewHolder is AdapterDelegateViewBindingViewHolder<*, *>
                        && viewHolder.item is OfferVO
                    ) {
                        outRect.top += offset
                    }
                }
            })
            // The adapter is attached only after both decorations have been added.
            adapter = detailsAdapter
        }
    }

    /**
     * Clearing the field makes later calls do nothing until a new snackbar is stored.
     */
    private fun dismissSnackbar() {
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
    }

    companion object {
        /**
         * Sets both values on a new instance before the fragment manager uses it; cartRect
         * defaults to null.
         */
        fun create(boundOfferId: BoundData<String>, cartRect: RectF? = null): OrderingLoyaltyOfferCardFragment {
            return OrderingLoyaltyOfferCardFragment().apply {
                this.boundOfferId = boundOfferId
                this.cartRect = cartRect
            }
        }
    }

    /**
     * Only dismissSnackbar reads or clears this field.
     */
    private var snackbar: Snackbar? = null
}

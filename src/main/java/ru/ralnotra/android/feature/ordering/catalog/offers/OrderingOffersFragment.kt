/*
 * Shows the offers section of the ordering catalog as one RecyclerView. A delegation adapter turns
 * each section type (chapters, banners, offers, threshold cards, error, empty, no-restaurant and
 * closed states) into a row, and its callbacks go to the view model and the navigator. LiveData
 * from the view model fills the adapter, drives the parent's refresh indicator and fires
 * navigation, and root data from the shared catalog view model is passed on to this fragment's
 * view model. Two scroll listeners report fully visible content: one for top-level offers by
 * element id, and one that starts visibility checks inside nested offer lists. The adapter is
 * built in onViewCreated, before onViewStateRestored registers the observers that assign its
 * items, and it is detached in onDestroyView.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.feature.advent.dayoffer.bannerDayOfferAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.bannerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.chapterSectionAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.thresholdOffersCardAdapterDelegate
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogChild
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogParent
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType
import ru.ralnotra.android.feature.ordering.catalog.tryExtractCartIconRectF
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemOffersBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogOffersBinding

/**
 * Acts as an OrderingCatalogChild, so the parent screen drives refresh, restaurant invalidation,
 * the scroll-up check and scroll-to-top through the overrides below.
 */
class OrderingOffersFragment :
    Fragment(ru.ralnotra.android.feature.ordering.R.layout.feature_ordering_catalog_offers),
    OrderingCatalogChild {

    /**
     * Bound to requireView(), so it is usable only while the fragment has a view.
     */
    private val binding: FeatureOrderingCatalogOffersBinding by fragmentViewBinding { fragment ->
        FeatureOrderingCatalogOffersBinding.bind(fragment.requireView())
    }

    internal val viewModel: OrderingOffersViewModel by ViewModelInjector()

    private val catalogViewModel: OrderingCatalogViewModel by SharedViewModelInjector()

    internal val navigator: OrderingOffersNavigator by NavigatorInjector()

    /**
     * Rebuilt on every onViewCreated; reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ISection>

    /**
     * Taken from the arguments in onCreate, replaced by showOffer, and passed along when an offer
     * navigation event is handled; null when create was called without ids.
     */
    internal var offerSelection: OfferSelectionIds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields null when create got no ids, because the key is then never put into the bundle.
        offerSelection = arguments?.getParcelable(OFFER_SELECTION_IDS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imageLoader = Glide.with(this)
        val horizontalMargin =
            resources.getDimensionPixelOffset(ru.ralnotra.android.common.ui.R.dimen.offset_24)
        // The anonymous adapter also implements ElementAdapter, mapping a position to an offer id;
        // other section types and out-of-range positions give null.
        adapter = object : AsyncListDifferDelegationAdapter<ISection>(
            ListItemDiffUtilCallback<ISection>(),
            chapterSectionAdapterDelegate(),
            (
                bannerDayOfferAdapterDelegate(
                    imageLoader,
                    viewModel::logAdventDayOfferBannedAttached,
                    {
                        // Logs the click before navigating to the advent daily offer.
                        viewModel.logAdventDayOfferBannerClicked()
                        viewModel.onAdventDailyOfferClick()
                    }
                )
                ),
            bannerAdapterDelegate({ banner ->
                if (banner.id == "BIG_FEST_BANNER_ID") {
                    viewModel.logBigfestBannerClick()
                    navigator.goToBigfestDailyActionSelection()
                }
            }, { banner ->
                viewModel.onBannerAttached(banner)
            }, imageLoader),
            offerAdapterDelegate(
                imageLoader,
                { item ->
                    viewModel.onOfferClick(item)
                },
                {
                    // Offer rows here have no border and get the offset_24 margin on both sides;
                    // the cast needs the row's parent to use MarginLayoutParams.
                    it.offerView.showBorder = false
                    val layoutParams = it.root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = horizontalMargin
                    layoutParams.rightMargin = horizontalMargin
                }
            ) as AdapterDelegate<List<ISection>>,
            thresholdOffersCardAdapterDelegate(
                imageLoader,
                { data ->
                    viewModel.sendThresholdOffersClickedEvent(data)
                    navigator.goToThresholdOffersCard()
                },
                {
                    // Same styling as the offer rows, but this lambda runs with the binding as its
                    // receiver, so its fields are used directly.
                    offerView.showBorder = false
                    val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = horizontalMargin
                    layoutParams.rightMargin = horizontalMargin
                }
            ) as AdapterDelegate<List<ISection>>,
            errorAdapterDelegate(viewModel::onRetryClick),
            noRestaurantAdapterDelegate(
                {
                    viewModel.sendRestaurantSelectClickEvent()
                    navigator.goToOrderingRestaurantSelect()
                }
            ),
            emptyAdapterDelegate(),
            restClosedAdapterDelegate()
        ), ElementAdapter {
            // For example, position 3 holding an OfferVO gives that offer's id, while a chapter
            // header at position 0 gives null.
            override fun getElementId(position: Int): String? =
                (items.getOrNull(position) as? OfferVO)?.id
        }
        // Reports ids of fully visible top-level rows to the view model.
        binding.recyclerView.addOnScrollListener(OnCompletelyVisibleScrollListener { elementId ->
            viewModel.onCompletelyVisibleElement(elementId)
        })
        // Forwards complete-visibility checks to the nested offer lists
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // These three Rects are reused on every onScrolled call, so no new objects are made
            // per scroll event.
            private val drawingRect = Rect()
            private val childHitRect = Rect()
            private val hitRect = Rect()

            @Suppress("NestedBlockDepth")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Positions of completely visible rows; if rows 2 to 5 are fully shown, the
                    // range is 2..5.
                    val range =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                            .rangeTo(layoutManager.findLastCompletelyVisibleItemPosition())
                    // Only attached children are walked, not every item in the adapter.
                    for (index in 0 until layoutManager.childCount) {
                        val view = layoutManager.getChildAt(index) ?: continue
                        val adapterPosition = recyclerView.getChildAdapterPosition(view)
                        if (adapterPosition in range) {
                            // The completely_visible tag makes the nested check run once per time
                            // the row is fully visible, not on every scroll event.
                            if (view.getTag(R.id.completely_visible) != true) {
                                val viewHolder = recyclerView.getChildViewHolder(view)
                                if (viewHolder is AdapterDelegateViewBindingViewHolder<*, *>) {
                                    val binding = viewHolder.binding
                                    if (binding is FeatureOrderingCatalogItemOffersBinding) {
                                        val recyclerView = binding.recyclerView
                                        val listener =
                                            recyclerView.tag as? OnCompletelyVisibleScrollListener
                                        if (listener != null) {
                                            // The row is marked only when its nested list has an
                                            // OnCompletelyVisibleScrollListener stored in its tag.
                                            view.setTag(R.id.completely_visible, true)
                                            listener.checkVisibleItems(recyclerView)
                                        }
                                    }
                                }
                            }
                        } else if (adapterPosition != RecyclerView.NO_POSITION &&
                            (
                                adapterPosition == layoutManager.findFirstVisibleItemPosition() ||
                                    adapterPosition == layoutManager.findLastVisibleItemPosition()
                                )
                        ) {
                            val viewHolder = recyclerView.getChildViewHolder(view)
                            if (viewHolder is AdapterDelegateViewBindingViewHolder<*, *>) {
                                val binding = viewHolder.binding
                                if (binding is FeatureOrderingCatalogItemOffersBinding) {
                                    val nestedRecyclerView = binding.recyclerView
                                    val listener =
                                        nestedRecyclerView.tag as? OnCompletelyVisibleScrollListener
                                    if (listener != null) {
                                        recyclerView.getDrawingRect(drawingRect)
                                        view.getHitRect(childHitRect)
                                        nestedRecyclerView.getHitRect(hitRect)
                                        // The nested list's hit rect is relative to its row, so
                                        // the row's offset moves it into the outer list's
                                        // coordinates; a row whose top is at 300 with the nested
                                        // list 40 below the row's top gives a top of 340.
                                        hitRect.set(
                                            hitRect.left + childHitRect.left,
                                            hitRect.top + childHitRect.top,
                                            hitRect.right + childHitRect.left,
                                            hitRect.bottom + childHitRect.top
                                        )
                                        // The nested check runs only when the whole nested list
                                        // lies inside the outer list's visible area, and only once
                                        // until the tag is cleared.
                                        if (drawingRect.contains(hitRect)) {
                                            if (view.getTag(R.id.completely_visible) != true) {
                                                view.setTag(R.id.completely_visible, true)
                                                listener.checkVisibleItems(nestedRecyclerView)
                                            }
                                        } else {
                                            // Clearing the tag lets the check fire again when the
                                            // nested list later becomes fully visible.
                                            view.setTag(R.id.completely_visible, false)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Rows that are neither fully visible nor at an edge are reset, so
                            // they are checked again when they scroll back in.
                            view.setTag(R.id.completely_visible, false)
                        }
                    }
                }
            }
        })

        binding.recyclerView.adapter = adapter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // While the view is at least STARTED, each emission of the selected distribution channel
        // waits 500 ms, then jumps the list to the top; collection stops below STARTED and starts
        // again on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedDistributionChannelAsFlow().collect {
                    delay(500)
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }

        // AsyncListDiffer computes the diff from the previous list before the rows change.
        viewModel.offerItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
        }

        viewModel.offerNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { id ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The navigator call and the cart icon rect lookup run after the 50 ms pause;
                    // the view lifecycle scope cancels them if the view is destroyed first.
                    delay(50)
                    navigator.goToOrderingOffer(
                        id,
                        null,
                        this@OrderingOffersFragment.tryExtractCartIconRectF(),
                        OrderingOfferCardFromType.OFFERS,
                        offerSelection
                    )
                }
            }
        )

        viewModel.loyaltyOfferNavigationEvent.observe(
            viewLifecycleOwner, EventObserver { boundData ->
                navigator.goToOrderingLoyaltyOffer(
                    BoundData(
                        boundData.bindType,
                        boundData.bindId,
                        boundData.data.id,
                        boundData.isAuto
                    ),
                    this@OrderingOffersFragment.tryExtractCartIconRectF()
                )
            }
        )

        // The loading state is ignored when the parent fragment is not an OrderingCatalogParent.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            (parentFragment as? OrderingCatalogParent)?.setRefreshing(loading)
        }

        catalogViewModel.rootData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                viewModel.postRootData(data)
            }
        }

        viewModel.adventDailyOfferNavEvent.observe(
            viewLifecycleOwner,
            EventObserver { offerAdventLogParams ->
                navigator.goToAdventOfferOpener(
                    viewModel.screenName,
                    offerAdventLogParams
                )
            }
        )
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun invalidateRestaurant() {
        viewModel.invalidateRestaurant()
    }

    /**
     * False when the fragment is detached or the list is hidden; -1 asks whether the list can
     * scroll upward.
     */
    override fun canScrollUp() =
        isAdded && binding.recyclerView.isVisible && binding.recyclerView.canScrollVertically(-1)

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives this view, so it is unset before the view
        // is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun scrollToTop() {
        // Does nothing when the fragment is not added.
        if (isAdded) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    companion object {

        private const val OFFER_SELECTION_IDS = "offerSelectionIds"

        /**
         * Always attaches an arguments bundle, which is empty when no ids are given.
         */
        fun create(
            ids: OfferSelectionIds? = null
        ) = OrderingOffersFragment().apply {
            arguments = Bundle().apply {
                if (ids != null) {
                    putParcelable(OFFER_SELECTION_IDS, ids)
                }
            }
        }
    }

    /**
     * offerSelection is read only after the 50 ms pause in the offer navigation observer, so
     * setting it after the view model call still reaches that navigation.
     */
    fun showOffer(boundOfferId: BoundData<String>, offerSelection: OfferSelectionIds?) {
        viewModel.showOffer(boundOfferId)
        this.offerSelection = offerSelection
    }
}

/*
 * Shows one active subscription as a bottom-slide screen: a list of detail rows, a subtitle and a
 * "use" button, all driven by SubscriptionActiveCardViewModel. onCreate starts the view model with
 * the subscription id from the arguments and builds the list adapter, whose delegates send clicks
 * to the view model or the navigator. onViewCreated attaches the adapter, two decorations and a
 * scroll listener. onViewStateRestored subscribes to the view model's LiveData and events. Several
 * navigator calls return a value that is passed straight back to the view model, so that it can
 * observe the result of the opened screen.
 */
package ru.ralnotra.android.feature.subscription.active

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.ProductIds
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.offers.shared.R as OffersR
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemOffersBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentActiveCardBinding
import ru.ralnotra.android.feature.subscription.shared.onBoardingAdapterDelegate

internal class SubscriptionActiveCardFragment :
    ScreenFragment(R.layout.feature_subscription_fragment_active_card),
    BottomSlideContent {

    /**
     * The injector objects back the delegated viewModel and navigator properties, so both are read
     * through them rather than constructed here.
     */
    private val viewModelInjector = ViewModelInjector()
    private val viewModel: SubscriptionActiveCardViewModel by viewModelInjector
    private val navigatorInjector = NavigatorInjector()
    private val navigator: SubscriptionActiveCardNavigator by navigatorInjector

    private val binding: FeatureSubscriptionFragmentActiveCardBinding by fragmentViewBinding { fragment ->
        FeatureSubscriptionFragmentActiveCardBinding.bind(fragment.requireView())
    }

    /**
     * Null when the argument is absent; onCreate then skips starting the view model entirely.
     */
    private val subscriptionId: String?
        get() = requireArguments().getString(INTENT_EXTRA_SUBSCRIPTION_ID)

    /**
     * Reads false when the key is missing, which is also the case after onCreate has removed it.
     */
    private val showAlert: Boolean
        get() = requireArguments().getBoolean(INTENT_EXTRA_SHOW_ALERT, false)

    /**
     * Built once per fragment instance in onCreate, so it outlives individual views;
     * setupRecyclerView relies on onCreate having run first, which the fragment lifecycle
     * guarantees.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<IDetail>

    override val screenModel: ScreenModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The alert flag is removed after start because the arguments bundle is kept across
        // fragment recreation; a recreated fragment therefore calls start with showAlert false and
        // does not request the alert again.
        subscriptionId?.let {
            viewModel.start(it, showAlert)
            requireArguments().remove(INTENT_EXTRA_SHOW_ALERT)
        }
        // One Glide request manager, bound to this fragment's lifecycle, is shared by every
        // delegate that loads images.
        val requestManager = Glide.with(this)
        adapter = AsyncListDifferDelegationAdapter<IDetail>(
            ListItemDiffUtilCallback(),
            imageItemAdapterDelegate(requestManager),
            headerItemAdapterDelegate(),
            statusItemAdapterDelegate(),
            headerAdapterDelegate(requestManager) {
                // When the subscription source has no value, or getOrNull yields null, the
                // change-product click does nothing.
                viewModel.subscriptionSource.value?.getOrNull()?.let { item ->
                    viewModel.logChangeProductClick(item.selectedProduct, item.type)
                    val productPickPayload = ProductPickPayload(item.id)
                    // The picker gets the selected product's ids as the current choice, every
                    // product of the subscription wrapped with the same fixed 0.0 and true
                    // arguments, a payload carrying the subscription id, and a fixed namespace.
                    val data = PickProductData(
                        ProductIds(
                            id = item.selectedProduct.productId,
                            catalogId = item.selectedProduct.catalogId
                        ),
                        item.products.mapTo(ArrayList()) {
                            PickProductData.Item(it, 0.0, true)
                        },
                        productPickPayload,
                        PICK_PRODUCT_NAMESPACE
                    )
                    // Whatever goToPickProduct returns is handed to the view model, which observes
                    // it to learn the product the user picked.
                    viewModel.observePickProductResult(navigator.goToPickProduct(data))
                }
            },
            failureAdapterDelegate {
                viewModel.onRetryClick()
            },
            activeItemAdapterDelegate(requestManager),
            restaurantAdapterDelegate(),
            dividerAdapterDelegate(),
            groupDividerAdapterDelegate(),
            offersAdapterDelegate(
                requestManager = requestManager,
                onOfferClicked = { offer ->
                    viewModel.onOfferClick(offer) { id ->
                        navigator.goToOffer(id)
                    }
                },
                onActionClick = {
                    navigator.goToRestaurantSelect()
                },
                onCompletelyVisibleElement = { id ->
                    viewModel.onCompletelyVisibleOffer(id)
                }
            ),
            onBoardingAdapterDelegate(
                onClickListener = { page -> navigator.goToSubscriptionOnBoarding(page) }
            ),
            descriptionAdapterDelegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView(binding.recyclerView)
        setupSwipeRefresh(binding.swipeRefreshLayout)
        binding.btUse.setOnClickListener {
            // The view model decides which of the three callbacks to invoke; the fragment only
            // maps each to a navigator call. For the use case, BoundData is assembled from the
            // bind type and id, the nested subscription id and the auto flag.
            viewModel.onUseClick(
                onSubscriptionUseInvoke = { data ->
                    navigator.goToSubscriptionCode(
                        BoundData(data.bindType, data.bindId, data.data.subscriptionId, data.isAuto),
                        data.data.subscriptionType
                    )
                },
                onNextSubscriptionTapInvoke = { navigator.goToNextSubscription(it) },
                onAvailableSubscriptionTapInvoke = { navigator.goToAvailableSubscription(it) }
            )
        }
    }

    /**
     * Observers are registered here with viewLifecycleOwner, so each new view gets its own set and
     * they are dropped when that view is destroyed. This runs after onViewCreated, so the binding
     * and the adapter are already in place.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // setItems passes the list to the adapter's async differ, which compares it with the
        // current list using ListItemDiffUtilCallback.
        viewModel.subscriptionItems.observe(
            viewLifecycleOwner,
            Observer { list -> adapter.setItems(list) }
        )
        viewModel.buttonData.observe(
            viewLifecycleOwner,
            Observer { data ->
                binding.btUse.isVisible = data.isVisible
                binding.btUse.loading = data.isLoading
                // A null isEnabled counts as disabled.
                binding.btUse.isEnabled = data.isEnabled == true
                binding.btUse.text = data.text?.getString(resources)
                // A state without an icon clears any icon set by an earlier state instead of
                // leaving it in place.
                data.icon?.let { binding.btUse.icon = ContextCompat.getDrawable(requireContext(), it) }
                    ?: run { binding.btUse.icon = null }
            }
        )
        // The refresh indicator follows the loading flag only, because setupSwipeRefresh disables
        // the pull gesture.
        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { loading ->
                binding.swipeRefreshLayout.isRefreshing = loading
            }
        )
        viewModel.restaurantsNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { ids ->
                navigator.goToRestaurants(
                    R.string.feature_subscription_restaurants_title,
                    ids
                )
            }
        )
        viewModel.rulesNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { link -> navigator.goToLink(link) }
        )
        viewModel.historyNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { data -> navigator.goToSubscriptionHistory(data.serialId, data.subscriptionType) }
        )
        viewModel.settingsNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { subscription -> navigator.goToSubscriptionSettings(subscription) }
        )
        // The value returned by the payment navigation is given back to the view model, so it can
        // react to the purchase outcome.
        viewModel.paymentNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { id ->
                viewModel.observePaidPurchaseIdSource(
                    navigator.goToSubscriptionPayment(id)
                )
            }
        )
        // The status-alert screen's return value is observed by the view model in the same way as
        // the payment result.
        viewModel.alertNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { data ->
                viewModel.observePaymentAlertEvent(
                    navigator.goToSubscriptionStatusAlert(
                        data.subscriptionType,
                        data.subscriptionStatus
                    )
                )
            }
        )
        // A null text hides the subtitle; otherwise the text is resolved against the resources and
        // the subtitle is shown.
        viewModel.subtitleText.observe(
            viewLifecycleOwner,
            { text ->
                if (text == null) {
                    binding.tvSubtitle.isVisible = false
                } else {
                    binding.tvSubtitle.isVisible = true
                    binding.tvSubtitle.text = text.getString(resources)
                }
            }
        )
        // The internet-problem alert follows the same pattern: navigate, then let the view model
        // observe what the navigator returns.
        viewModel.alertEvent.observe(
            viewLifecycleOwner,
            EventObserver { alert ->
                viewModel.observeAlertErrorsEvent(navigator.goToInternetProblemAlert(alert))
            }
        )
    }

    /**
     * The bottom-slide container's close hook is forwarded to the view model.
     */
    override fun onClose() {
        viewModel.onClose()
    }

    override fun onDestroyView() {
        // The adapter lives in a fragment field longer than the view, so it is detached before the
        // view goes away; otherwise the adapter would keep referring to the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter

        recyclerView.addItemDecoration(DividedItemDecoration(requireContext()))
        // Extra bottom space below the last item
        recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {

                // Read once, when the decoration is created in setupRecyclerView.
                private val offset: Int =
                    resources.getDimensionPixelSize(R.dimen.feature_subscription_purchase_card_bottom)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // super resets outRect to zero, so only the row at position itemCount − 1 gets
                    // the extra bottom space; with 5 items only position 4 is offset.
                    if (parent.findContainingViewHolder(view)?.absoluteAdapterPosition == parent.adapter?.itemCount?.minus(1)) {
                        outRect.bottom = offset
                    }
                }
            }
        )

        // Tracks when the nested offers list becomes fully visible and lets it report its visible items
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                // These rects are reused on every scroll callback, so no objects are allocated
                // while scrolling.
                private val drawingRect: Rect = Rect()
                private val childHitRect: Rect = Rect()
                private val hitRect: Rect = Rect()

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Layout managers other than LinearLayoutManager are ignored.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val completelyVisibleRange = firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition

                    // Each attached child carries the completely_visible tag, which records
                    // whether its nested offers list has already been reported. checkVisibleItems
                    // therefore runs once each time the list becomes fully visible, not on every
                    // scroll frame.
                    for (i in 0 until layoutManager.childCount) {
                        val child = layoutManager.getChildAt(i) ?: continue
                        val childPosition = recyclerView.getChildAdapterPosition(child)
                        if (childPosition in completelyVisibleRange) {
                            // Rows already flagged are skipped; other rows are only handled when
                            // they are an offers item.
                            if (child.getTag(OffersR.id.completely_visible) != true) {
                                val viewHolder = recyclerView.getChildViewHolder(child)
                                if (viewHolder is AdapterDelegateViewBindingViewHolder<*, *> &&
                                    viewHolder.binding is FeatureSubscriptionActiveItemOffersBinding
                                ) {
                                    val itemBinding = (viewHolder.binding as FeatureSubscriptionActiveItemOffersBinding)
                                    val itemRecycler = itemBinding.recyclerView
                                    // The nested list's tag is expected to hold its listener. When
                                    // it is missing, the row is left unflagged, so a later scroll
                                    // tries again.
                                    val scrollListener = itemRecycler.tag as? OnCompletelyVisibleScrollListener
                                    if (scrollListener != null) {
                                        child.setTag(OffersR.id.completely_visible, true)
                                        scrollListener.checkVisibleItems(itemRecycler)
                                    }
                                }
                            }
                        } else if (childPosition != RecyclerView.NO_POSITION &&
                            (childPosition == layoutManager.findFirstVisibleItemPosition() ||
                                childPosition == layoutManager.findLastVisibleItemPosition())
                        ) {
                            // A first or last visible row that is only partly on screen may still
                            // show its whole nested list. This branch therefore tests the nested
                            // list's bounds rather than the whole row's.
                            val viewHolder = recyclerView.getChildViewHolder(child)
                            if (viewHolder is AdapterDelegateViewBindingViewHolder<*, *> &&
                                viewHolder.binding is FeatureSubscriptionActiveItemOffersBinding
                            ) {
                                val itemBinding = (viewHolder.binding as FeatureSubscriptionActiveItemOffersBinding)
                                val itemRecycler = itemBinding.recyclerView
                                val scrollListener = itemRecycler.tag as? OnCompletelyVisibleScrollListener
                                if (scrollListener != null) {
                                    recyclerView.getDrawingRect(drawingRect)
                                    child.getHitRect(childHitRect)
                                    itemRecycler.getHitRect(hitRect)
                                    // The nested list's hit rect is relative to the row, so it is
                                    // shifted by the row's left and top. For example, an inner
                                    // rect with top 40 and bottom 240 in a row whose top is 500
                                    // becomes 540..740, and is then compared with the parent's
                                    // drawing rect.
                                    hitRect.set(
                                        hitRect.left + childHitRect.left,
                                        hitRect.top + childHitRect.top,
                                        hitRect.right + childHitRect.left,
                                        hitRect.bottom + childHitRect.top
                                    )
                                    if (drawingRect.contains(hitRect)) {
                                        if (child.getTag(OffersR.id.completely_visible) != true) {
                                            child.setTag(OffersR.id.completely_visible, true)
                                            scrollListener.checkVisibleItems(itemRecycler)
                                        }
                                    } else {
                                        // Clearing the flag when the nested list leaves view lets
                                        // it be reported again when it next fits completely.
                                        child.setTag(OffersR.id.completely_visible, false)
                                    }
                                }
                            }
                        } else {
                            // Rows that are neither completely visible nor at either visible edge
                            // are reset, so they report again when they return.
                            child.setTag(OffersR.id.completely_visible, false)
                        }
                    }
                }
            }
        )
    }

    private fun setupSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        // The spinner uses the theme's colorAccent, and the pull gesture is turned off. The
        // indicator is then shown only when the loading observer sets it.
        swipeRefreshLayout.setColorSchemeColors(requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))
        swipeRefreshLayout.isEnabled = false
    }

    companion object {
        /**
         * These keys tie create to the argument getters, so they must match what the getters read.
         */
        private const val INTENT_EXTRA_SUBSCRIPTION_ID: String = "subscriptionId"
        private const val INTENT_EXTRA_SHOW_ALERT: String = "showAlert"
        private const val PICK_PRODUCT_NAMESPACE: String = "SubscriptionProducts"

        /**
         * Both values are stored in the arguments rather than in fields, so they survive fragment
         * recreation.
         */
        fun create(subscriptionId: String, showAlert: Boolean): SubscriptionActiveCardFragment {
            return SubscriptionActiveCardFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_EXTRA_SUBSCRIPTION_ID, subscriptionId)
                    putBoolean(INTENT_EXTRA_SHOW_ALERT, showAlert)
                }
            }
        }
    }
}

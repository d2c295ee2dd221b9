/*
 * Shows one product's ordering card as a bottom-slide screen: the view model is started from the
 * fragment's Args, and the list, quantity, price and add-to-cart controls mirror its LiveData.
 * onViewCreated builds the list adapter and wires the controls to view-model calls.
 * onViewStateRestored, which runs after it, starts the observers that push items into that adapter
 * and turn view-model events into navigation. onResume and the error retry restart the view model
 * with the same Args. Outcomes such as a finished add-to-cart or an unavailable product go out
 * through the static interactionResults, which outlives any single fragment instance.
 */
package ru.ralnotra.android.feature.ordering.product

import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.core.view.doOnPreDraw
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.ParcelableBoundDataWrapper
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toPriceString
import ru.ralnotra.android.common.ui.widget.ExpandingFooterLinearLayoutManager
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductFragmentBinding
import ru.ralnotra.android.feature.ordering.OrderingNavigationOrigin
import ru.ralnotra.android.feature.ordering.shared.getSizeSelectorDelegate
import ru.ralnotra.android.feature.pick.product.PickProductData

/**
 * Card content for a bottom slide that can always be closed; it also receives the negative-button
 * clicks of dialogs shown in its child fragment manager.
 */
class OrderingProductCardFragment : ScreenFragment(R.layout.feature_ordering_product_fragment), BottomSlideContent,
    NotificationDialogListener {

    val productViewModel: OrderingProductCardViewModel by ViewModelInjector()
    val navigator: OrderingProductNavigator by NavigatorInjector()
    val binding by viewBinding(FeatureOrderingProductFragmentBinding::bind)
    /**
     * Throws on first use if the arguments bundle has no Args under ARGUMENTS_KEY, so instances
     * must come from createInstance.
     */
    val args: Args by lazy { requireNotNull(requireArguments().getParcelable<Args>(ARGUMENTS_KEY)) }

    var pendingRestore: Boolean = false
    /**
     * Assigned in onViewCreated; the listData observer in onViewStateRestored writes to it, which
     * is only valid because that callback runs after onViewCreated.
     */
    lateinit var adapter: AsyncListDifferDelegationAdapter<IDetail>

    override val screenModel: ScreenModel
        get() = productViewModel

    override val closable: Boolean
        get() = true

    override fun onNegativeClick(tag: String?) {
        // Only the product-not-found dialog closes the screen. Clicks from any other dialog tag are
        // ignored.
        if (tag == "OrderingProductCardFragment.TAG_PRODUCT_NOT_FOUND_DIALOG") {
            navigator.goUp()
        }
    }

    override fun onClose() {
        productViewModel.logSwipeScreen()

        // The close-element event is tracked only while no add-to-cart close happened; the view
        // model's onClose checks that, but the swipe event above is always sent.
        productViewModel.onClose()
    }

    /**
     * Starts the view model with every Args field except offerCode, plus two fixed values, false
     * and null, in the fifth and seventh positions.
     */
    fun applyViewModelArgs() {
        val vm = productViewModel

        vm.start(
            args.data.boundData,
            args.menuType,
            args.productId,
            args.comboTag,
            false,
            args.distributionChannel,
            null,
            args.categoryId
        )
    }

    fun attachSwipeRefreshPreDraw() {
        // The binding is nullable; with no view there is nothing to offset, so the call does
        // nothing.
        val views = binding ?: return
        val swipeRefresh = views.srlProgress
        // The progress spinner is offset to the bottom of the list's header item. That value is
        // only known after layout, so it is read in a pre-draw callback rather than here.
        swipeRefresh.doOnPreDraw {
            // If the list has no children yet, the offset stays unchanged, because the pre-draw
            // callback runs only once.
            views.rvProductContent.getChildAt(0)?.let { header ->
                swipeRefresh.setProgressViewOffset(false, 0, header.bottom)
            }
        }
    }

    /**
     * Every resume clears any earlier error state and reloads, so the error view only reappears if
     * the view model reports a new error.
     */
    override fun onResume() {
        super.onResume()
        // Throws if the view has already been destroyed.
        val views = checkNotNull(binding)
        views.errorView.visibility = View.GONE
        views.rvProductContent.visibility = View.VISIBLE
        pendingRestore = false
        applyViewModelArgs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = checkNotNull(binding)
        val swipeRefresh = views.srlProgress
        val list = views.rvProductContent

        val glide = Glide.with(this)

        // Parcelable states keyed by string, handed to the matching-offers delegate. It is created
        // per view, so saved states last only as long as this view.
        val offerStates = LinkedHashMap<String, Parcelable>()
        val diffCallback = ListItemDiffUtilCallback<IDetail>()

        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        val vm = productViewModel
        val onOfferClick = vm::onOfferClick

        adapter = AsyncListDifferDelegationAdapter(
            diffCallback,
            getHeaderAdapterDelegate({ list.smoothScrollToPosition(it) }),
            getSizeSelectorDelegate(vm::onSizeClicked),
            getOrderUnavailableDelegate(vm::hideAvailabilityMessage),
            getDeliveryUnavailableDueToTimingDelegate(vm::hideDeliveryTimingMessage),
            getChoicesHeaderDelegate(),
            getChoiceItemDelegate(glide, vm::onChoiceClicked, navigator::goToProductInfo),
            getNonOptionalItemDelegate(glide, navigator::goToProductInfo),
            getCanAddsHeaderDelegate(),
            getAdditionItemDelegate(glide, vm::toggleCanAddItem),
            getCompositionHeaderDelegate(),
            getCompositionItemDelegate(glide, vm::toggleCompositionItem),
            getCompositionExpandButtonItemDelegate { vm.expandComposition(it.nodePath) },
            getRecommendationsAdapterDelegate(glide) { product, type ->
                val data = args.data.boundData.copy(data = product.id)
                // The copied bound data keeps its bounds and swaps in the clicked product's id.
                // The view model picks which lambda runs: the first opens the product through the
                // combo route, the second through the recommended-product route.
                vm.onRecommendationClicked(product, type, { openRecommendation(data, false) }) {
                    openRecommendation(data, true)
                }
            },
            getMatchingOffersHeaderDelegate(),
            getMatchingOffersItemsDelegate(lifecycleScope, glide, onOfferClick, {}, offerStates),
            getInfoDelegate(),
            getSpaceDelegate(),
            getDescriptionDelegate(),
            getProductNutrientsInfoLinkDelegate {
                // Each step is null-checked, so the link does nothing until the view model has a
                // product with an id.
                vm.productAndSize.value?.first?.orderingProduct?.product?.productId?.let(navigator::goToProductInfo)
            },
            getFooterDelegate()
        )

        // Fails fast when the fragment is not attached to a context.
        list.layoutManager = ExpandingFooterLinearLayoutManager(requireContext())

        list.adapter = adapter

        // Without an animator, diffed updates are applied in place with no change animations.
        list.itemAnimator = null

        swipeRefresh.setColorSchemeColors(view.context.fetchColorAttribute(R.attr.colorAccent))

        // Pull-to-refresh stays off; the widget is used only as a spinner driven by
        // progressVisibility.
        swipeRefresh.isEnabled = false
        attachSwipeRefreshPreDraw()

        views.ivButtonPlus.setOnClickListener { vm.increaseQuantity() }

        views.ivButtonMinus.setOnClickListener { vm.decreaseQuantity() }

        views.btAddToCart.setOnClickListener { vm.addToCart() }

        // Retry repeats the same start call that onResume makes.
        views.errorView.onRetryClickListener = View.OnClickListener { applyViewModelArgs() }

        // The same stored listener instance is removed in onDestroyView, so the panel does not
        // keep a reference to a destroyed view.
        views.bottomPanel.addOnLayoutChangeListener(bottomPaddingSyncListener)
    }

    /**
     * Keeps the list's bottom padding equal to the bottom panel's height with its vertical
     * margins, so the last item is never hidden under the panel.
     */
    private val bottomPaddingSyncListener = View.OnLayoutChangeListener { panel, _, _, _, _, _, _, _, _ ->
        val list = binding?.rvProductContent ?: return@OnLayoutChangeListener
        // Example: a panel 120 px high with margins of 8 and 16 gives a bottom padding of 144;
        // margins count as 0 when the layout params are not margin params.
        val margins = panel.layoutParams as? android.view.ViewGroup.MarginLayoutParams
        val padding = panel.height + (margins?.topMargin ?: 0) + (margins?.bottomMargin ?: 0)
        // Padding is only reset when it changes, so the layout pass that setPadding triggers does
        // not repeat forever.
        if (list.paddingBottom != padding) {
            list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, padding)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val views = checkNotNull(binding)

        // Items are diffed off the main thread by the AsyncListDiffer adapter before the list
        // updates.
        productViewModel.listData.observe(viewLifecycleOwner, Observer { adapter.items = it })

        productViewModel.progressVisibility.observe(viewLifecycleOwner, Observer { views.srlProgress.isRefreshing = it })

        // The quantity text and the enabled state of both buttons all come from the same emitted
        // value.
        productViewModel.quantity.observe(viewLifecycleOwner, Observer {
            views.tvQuantity.text = it.quantity.toString()
            views.ivButtonPlus.isEnabled = it.plusEnabled
            views.ivButtonMinus.isEnabled = it.minusEnabled
        })

        productViewModel.price.observe(viewLifecycleOwner, Observer {
            // A city-bound price is shown as "from", since the restaurant may still change it.
            views.tvTotalPrice.text = it?.price?.toPriceString(resources, it.isForCity).orEmpty()
        })

        // The handled result is published before navigating up, so anyone observing
        // interactionResults sees it when this card closes.
        productViewModel.hideOnAddToCartEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            interactionResults.value = Event(InteractionResult(true))
            navigator.goUp()
        })

        // A non-null error swaps the list for the error view; null restores the list.
        productViewModel.error.observe(viewLifecycleOwner, Observer {
            views.errorView.failure = it?.failure
            views.errorView.visibility = if (it != null) View.VISIBLE else View.GONE
            views.rvProductContent.visibility = if (it != null) View.GONE else View.VISIBLE
        })

        productViewModel.geoNavigationEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            navigator.goToOrderingGeoRequest()
        })

        productViewModel.productAvailability.observe(viewLifecycleOwner, Observer { availability ->
            // The not-found case shows a close-only dialog. Its parameter tag and show() tag are
            // the same string, so it can be found again by that tag.
            if (availability == OrderingProductCardViewModel.ProductAvailability.ProductNotFound) {
                val tag = "OrderingProductCardFragment.TAG_PRODUCT_NOT_FOUND_DIALOG"
                NotificationDialogFragment.create(
                    NotificationParam(
                        tag = tag,
                        message = ResourceString(R.string.feature_ordering_card_product_unavailable_error_text, null),
                        negativeBtn = ResourceString(R.string.common_ui_close, null)
                    )
                ).show(childFragmentManager, tag)
            } else if (availability is OrderingProductCardViewModel.ProductAvailability.ProductMenuTypeAvailability &&
                !availability.isAvailable
            ) {
                // An unavailable product is reported on interactionResults and leaves the card as its
                // navigation behaviour says.
                interactionResults.value = Event(InteractionResult(productNoLongerAvailable = true))
                // The when lists every UnavailabilityNavigation value; IGNORED keeps the card open
                // after the result is reported.
                when (args.navigationBehaviour.unavailabilityNavigation) {
                    UnavailabilityNavigation.INSTANT_BACK -> navigator.goBack()
                    UnavailabilityNavigation.INSTANT_UP -> navigator.goUp()
                    UnavailabilityNavigation.IGNORED -> Unit
                }
            }
        })

        // The disabled overlay is visible exactly when the add button is disabled.
        productViewModel.isAddButtonEnabled.observe(viewLifecycleOwner, Observer {
            views.btAddToCart.isEnabled = it
            views.disabledView.visibility = if (it) View.GONE else View.VISIBLE
        })

        // The pick-product screen's result source is fed into the view model, so the outcome of
        // that screen updates this one.
        productViewModel.pickProductNavigationEvent.observe(viewLifecycleOwner, EventObserver<PickProductData> { data ->
            val vm = productViewModel
            val source = navigator.goToPickProduct(data)
            vm.observePickProductResult(source)
        })

        productViewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            navigator.goUp()
        })

        // The offer screen gets the card's bounds and a flag that is true only when the card was
        // opened from the reorder history.
        productViewModel.offerNavigationEvent.observe(viewLifecycleOwner, EventObserver<String> {
            navigator.goToOrderingOffer(
                it,
                null,
                args.bounds,
                args.entryPoint == OrderingNavigationOrigin.REORDER_HISTORY
            )
        })

        // true (no address yet) opens the settings of a new address. false opens the address
        // choice.
        productViewModel.addressNavigationEvent.observe(viewLifecycleOwner, EventObserver<Boolean> { noAddresses ->
            if (noAddresses) {
                navigator.goToAddressSettings(null)
            } else {
                navigator.goToOrderingAddressSelect()
            }
        })
    }

    /**
     * Both routes get the same menu type, navigation behaviour and distribution channel as this
     * card, with true passed in the sixth position and null in the second and fourth.
     */
    private fun openRecommendation(data: BoundData<String>, recommended: Boolean) {
        if (recommended) {
            navigator.goToRecommendedProduct(data, null, args.menuType, null, args.navigationBehaviour, true, args.distributionChannel)
        } else {
            navigator.goToOrderingProductMcCombo(data, null, args.menuType, null, args.navigationBehaviour, true, args.distributionChannel)
        }
    }

    /**
     * The listener is removed while the binding still exists, before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        binding?.apply {
            bottomPanel.removeOnLayoutChangeListener(bottomPaddingSyncListener)
        }
        super.onDestroyView()
    }

    /**
     * Everything needed to open the card; categoryId and offerCode default to null.
     */
    @Parcelize
    class Args(
        val data: ParcelableBoundDataWrapper<String>,
        val productId: String?,
        val menuType: MenuType?,
        val bounds: RectF?,
        val navigationBehaviour: OrderingNavigationBehaviour,
        val entryPoint: OrderingNavigationOrigin,
        val comboTag: McComboNavigationTag?,
        val distributionChannel: DistributionChannel,
        val categoryId: String? = null,
        val offerCode: String? = null
    ) : Parcelable

    /**
     * Outcome reported to other screens: handled marks a finished add-to-cart,
     * productNoLongerAvailable marks an unavailable product.
     */
    @Parcelize
    class InteractionResult(
        val handled: Boolean = false,
        val productNoLongerAvailable: Boolean = false
    ) : Parcelable

    companion object {
        private const val ARGUMENTS_KEY = "arguments"

        /**
         * Held in the companion object, so one LiveData is shared by all instances and stays alive
         * after any card closes; each value is wrapped in an Event.
         */
        @JvmField
        val interactionResults = MutableLiveData<Event<InteractionResult>>()

        /**
         * The fragment reads its Args back from this same "arguments" key.
         */
        fun createInstance(args: Args): OrderingProductCardFragment = OrderingProductCardFragment().apply {
            // Args are stored as a Parcelable in a fresh Bundle, replacing any arguments set
            // before.
            arguments = Bundle().apply { putParcelable(ARGUMENTS_KEY, args) }
        }
    }
}

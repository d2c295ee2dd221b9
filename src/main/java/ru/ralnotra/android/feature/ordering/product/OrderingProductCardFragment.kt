package ru.ralnotra.android.feature.ordering.product

import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.ParcelableBoundDataWrapper
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.widget.ExpandingFooterLinearLayoutManager
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductFragmentBinding
import ru.ralnotra.android.feature.pick.product.PickProductData
import unnamed.AllergenBinder
import unnamed.AllergenBindingFactory
import unnamed.AllergenInflater
import unnamed.AllergenMatcher
import unnamed.AvailabilityRenderer
import unnamed.BackClickListener
import unnamed.BindingAdapterDelegate
import unnamed.BottomPaddingSyncListener
import unnamed.ChoiceBinder
import unnamed.ChoiceBindingFactory
import unnamed.ChoiceClickAction
import unnamed.ChoiceInflater
import unnamed.ChoiceMatcher
import unnamed.CleanupRenderer
import unnamed.ComboBinder
import unnamed.ComboBindingFactory
import unnamed.ComboInflater
import unnamed.ComboMatcher
import unnamed.ComboSelectAction
import unnamed.ConditionalPreDrawListener
import unnamed.DelegateAdapter
import unnamed.DescriptionBinder
import unnamed.DescriptionBindingFactory
import unnamed.DescriptionInflater
import unnamed.DescriptionMatcher
import unnamed.DetailDiffCallback
import unnamed.DividerBinder
import unnamed.DividerBindingFactory
import unnamed.DividerInflater
import unnamed.DividerMatcher
import unnamed.ErrorRetryListener
import unnamed.ErrorStateRenderer
import unnamed.ExtraBinder
import unnamed.ExtraBindingFactory
import unnamed.ExtraInflater
import unnamed.ExtraMatcher
import unnamed.ExtraSelectAction
import unnamed.FooterBinder
import unnamed.FooterBindingFactory
import unnamed.FooterInflater
import unnamed.FooterMatcher
import unnamed.FragmentArgsReader
import unnamed.FrameHolder
import unnamed.GalleryClickAction
import unnamed.GalleryPageAction
import unnamed.HeaderClickListener
import unnamed.ImageBinder
import unnamed.ImageBindingFactory
import unnamed.ImageClickAction
import unnamed.ImageInflater
import unnamed.ImageMatcher
import unnamed.IncreaseStateRenderer
import unnamed.InfoBinder
import unnamed.InfoBindingFactory
import unnamed.InfoChangeAction
import unnamed.InfoClickAction
import unnamed.InfoExpandAction
import unnamed.InfoInflater
import unnamed.InfoMatcher
import unnamed.LoadingStateRenderer
import unnamed.MatchingOffersBinder
import unnamed.MatchingOffersBindingFactory
import unnamed.MatchingOffersInflater
import unnamed.MatchingOffersMatcher
import unnamed.MatchingOffersRenderer
import unnamed.MvvmFragment
import unnamed.MvvmViewModel
import unnamed.NutritionBinder
import unnamed.NutritionBindingFactory
import unnamed.NutritionInflater
import unnamed.NutritionMatcher
import unnamed.OptionsBinder
import unnamed.OptionsBindingFactory
import unnamed.OptionsClickAction
import unnamed.OptionsInflater
import unnamed.OptionsMatcher
import unnamed.PartnerCardView
import unnamed.PreDrawCondition
import unnamed.ProductEntryPoint
import unnamed.ProductItemsRenderer
import unnamed.ProductPickNavigator
import unnamed.QuantityStateRenderer
import unnamed.RecommendationClickAction
import unnamed.RelatedProductClickAction
import unnamed.RetryClickListener
import unnamed.SauceBinder
import unnamed.SauceBindingFactory
import unnamed.SauceInflater
import unnamed.SauceMatcher
import unnamed.SauceSelectAction
import unnamed.SizeBinder
import unnamed.SizeBindingFactory
import unnamed.SizeInflater
import unnamed.SizeMatcher
import unnamed.SizeSelectAction
import unnamed.SpacerBinder
import unnamed.SpacerBindingFactory
import unnamed.SpacerInflater
import unnamed.SpacerMatcher
import unnamed.TargetOverlayObserver
import unnamed.TextEventListener
import unnamed.TitleBinder
import unnamed.TitleBindingFactory
import unnamed.TitleInflater
import unnamed.TitleMatcher
import unnamed.galleryDelegate
import unnamed.getThemeColor
import unnamed.loadingDelegate
import unnamed.recommendationsDelegate
import unnamed.relatedProductsDelegate

class OrderingProductCardFragment : MvvmFragment(R.layout.feature_ordering_product_fragment), PartnerCardView,
    TextEventListener {

    val productViewModel: OrderingProductCardViewModel by ViewModelInjector()
    val navigator: ProductPickNavigator by NavigatorInjector()
    val binding by viewBinding(FeatureOrderingProductFragmentBinding::bind)
    /**
     * The arguments are read lazily on first access and then cached for the fragment's lifetime.
     */
    val args: Args by lazy(FragmentArgsReader(this, 0))

    var pendingRestore: Boolean = false
    lateinit var adapter: DelegateAdapter<IDetail>
    var transitionHelper: TargetOverlayObserver? = null

    override val toolbarEnabled: Boolean = true

    private val bottomPaddingSyncListener = BottomPaddingSyncListener(this)

    override val viewModel: MvvmViewModel
        get() = productViewModel

    override val swipeEnabled: Boolean
        get() = true

    override val analyticsEnabled: Boolean
        get() = false

    override val isCancelable: Boolean
        get() = false

    override val isBottomSheetEnabled: Boolean
        get() = true

    override fun onTextCommitted(viewId: String) {
        // Only the product-not-found dialog closes the screen. Commits from any other view id are
        // ignored.
        if (viewId == "OrderingProductCardFragment.TAG_PRODUCT_NOT_FOUND_DIALOG") {
            navigator.close()
        }
    }

    override fun onTextCleared(viewId: String) {
    }

    override fun onTextChanged(viewId: String) {
    }

    override fun onCloseMvvmScreen() {
        productViewModel.tracker.trackEvent("swipe_product_detail", null)

        with(productViewModel) {
            // The close-element event is tracked only while closeScreen has no value. A close
            // already driven by the view model is not reported a second time, but the swipe event
            // above is always sent.
            if (closeScreen.value == null) {
                // The first element of the selected pair must be an OrderingProductInfo. The cast
                // throws otherwise. With no selection nothing is tracked.
                selectedProduct.value?.first?.let { selected ->
                    val params = mutableMapOf<String, Any>(
                        "element_id" to (selected.first as OrderingProductInfo).mcComboInfo.orderingProduct.id,
                        "element_type" to "general_menu",
                        "view_clicked" to true
                    )
                    putScreenName(params)
                    tracker.trackEvent("mop_product_close_element", params)
                }
            }
        }
    }

    /**
     * comboNavigationTag is assigned before inputParams. LiveData.setValue notifies active
     * observers synchronously, so anything reacting to the new input already sees the tag.
     */
    fun applyViewModelArgs() {
        val vm = productViewModel

        vm.comboNavigationTag = args.comboTag

        vm.inputParams.value = OrderingProductCardViewModel.InputParams(
            args.data.boundData,
            args.menuType,
            args.productId,
            args.navigationBehaviour.isEnabled,
            args.distributionChannel,
            args.categoryId,
            args.offerCode
        )
    }

    override fun attachSwipeRefreshPreDraw() {
        // This returns quietly when there is no binding. The lifecycle callbacks below use
        // checkNotNull instead and throw IllegalStateException.
        val views = binding ?: return
        val swipeRefresh = views.swipeRefresh
        // The progress spinner is offset to header.bottom. That value is only known after layout,
        // so it is read in a pre-draw callback rather than here.
        val listener = ConditionalPreDrawListener(swipeRefresh, PreDrawCondition(2)) {
            swipeRefresh.setProgressViewOffset(false, 0, views.header.bottom)
        }
        swipeRefresh.viewTreeObserver.addOnPreDrawListener(listener)
        swipeRefresh.addOnAttachStateChangeListener(listener)
    }

    /**
     * Runs on every resume. It hides the error view, shows the list, clears pendingRestore and
     * pushes the arguments into the view model again. Each resume therefore sets inputParams anew.
     */
    override fun onResume() {
        super.onResume()
        // This throws IllegalStateException if the view binding is not available.
        val views = checkNotNull(binding)
        views.errorView.visibility = View.GONE
        views.recycler.visibility = View.VISIBLE
        pendingRestore = false
        applyViewModelArgs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = checkNotNull(binding)
        val swipeRefresh = views.swipeRefresh
        val top = views.header
        val list = views.recycler

        val glide = Glide.with(this)

        top.isActivated = true

        // A transition helper exists only when the parent is a FrameHolder and the arguments carry
        // start bounds. Otherwise it stays null and add-to-cart closes without an overlay.
        val animationContainer = (parentFragment as? FrameHolder)?.container
        val startBounds = args.bounds

        if (animationContainer != null && startBounds != null) {
            transitionHelper = TargetOverlayObserver(viewLifecycleOwner, glide, animationContainer, startBounds)
        }

        // One map per created view is shared by the matching-offers binder. It lives as long as
        // this view, not the fragment.
        val offerStates = LinkedHashMap<String, Parcelable>()
        val diffCallback = DetailDiffCallback<IDetail>()

        val infoDelegate = BindingAdapterDelegate(
            InfoBindingFactory(),
            InfoMatcher(3),
            InfoBinder(InfoExpandAction(views, 3), InfoClickAction(this, 1), InfoChangeAction(this, 2), 0),
            InfoInflater.INSTANCE
        )
        val optionsDelegate = BindingAdapterDelegate(
            OptionsBindingFactory(),
            OptionsMatcher(3, 0),
            OptionsBinder(OptionsClickAction(this, 5), 0),
            OptionsInflater.INSTANCE
        )
        val dividerDelegate = BindingAdapterDelegate(
            DividerBindingFactory(0),
            DividerMatcher(3, 0),
            DividerBinder(),
            DividerInflater.INSTANCE
        )
        val titleDelegate = BindingAdapterDelegate(
            TitleBindingFactory(),
            TitleMatcher(3, 0),
            TitleBinder(0),
            TitleInflater.INSTANCE
        )
        val galleryDelegate = galleryDelegate(GalleryClickAction(this, 6), GalleryPageAction(this, 1), glide)
        val imageDelegate = BindingAdapterDelegate(
            ImageBindingFactory(),
            ImageMatcher(3),
            ImageBinder(ImageClickAction(this, 1), glide, 0),
            ImageInflater.INSTANCE
        )
        val recommendationsDelegate = recommendationsDelegate(RecommendationClickAction(this, 2), glide)
        val spacerDelegate = BindingAdapterDelegate(
            SpacerBindingFactory(),
            SpacerMatcher(3),
            SpacerBinder(),
            SpacerInflater.INSTANCE
        )
        val relatedProductsDelegate = relatedProductsDelegate(RelatedProductClickAction(this, 2), glide)
        val choiceDelegate = BindingAdapterDelegate(
            ChoiceBindingFactory(),
            ChoiceMatcher(3, 0),
            ChoiceBinder(ChoiceClickAction(this, 4), 0),
            ChoiceInflater.INSTANCE
        )
        val nutritionDelegate = BindingAdapterDelegate(
            NutritionBindingFactory(),
            NutritionMatcher(3),
            NutritionBinder(),
            NutritionInflater.INSTANCE
        )
        val allergenDelegate = BindingAdapterDelegate(
            AllergenBindingFactory(),
            AllergenMatcher(3),
            AllergenBinder(0),
            AllergenInflater.INSTANCE
        )
        val descriptionDelegate = BindingAdapterDelegate(
            DescriptionBindingFactory(0),
            DescriptionMatcher(3),
            DescriptionBinder(),
            DescriptionInflater.INSTANCE
        )
        val sizeDelegate = BindingAdapterDelegate(
            SizeBindingFactory(0),
            SizeMatcher(3),
            SizeBinder(SizeSelectAction(this), 0),
            SizeInflater.INSTANCE
        )
        val sauceDelegate = BindingAdapterDelegate(
            SauceBindingFactory(),
            SauceMatcher(3),
            SauceBinder(SauceSelectAction(this, 0), 0),
            SauceInflater.INSTANCE
        )
        val extraDelegate = BindingAdapterDelegate(
            ExtraBindingFactory(0),
            ExtraMatcher(3),
            ExtraBinder(ExtraSelectAction(this, 2), 0),
            ExtraInflater.INSTANCE
        )
        val loadingDelegate = loadingDelegate()
        val comboDelegate = BindingAdapterDelegate(
            ComboBindingFactory(),
            ComboMatcher(3, 0),
            ComboBinder(0, glide, ComboSelectAction(this)),
            ComboInflater.INSTANCE
        )
        val footerDelegate = BindingAdapterDelegate(
            FooterBindingFactory(),
            FooterMatcher(3),
            FooterBinder(),
            FooterInflater.INSTANCE
        )

        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        val vm = productViewModel
        val onOfferClick = vm::onOfferClick
        val renderer = MatchingOffersRenderer()

        // One adapter serves every detail kind. Each delegate pairs a matcher with its binder and
        // inflater, and the diff callback decides which items changed.
        adapter = DelegateAdapter(
            diffCallback,
            infoDelegate,
            optionsDelegate,
            dividerDelegate,
            titleDelegate,
            galleryDelegate,
            imageDelegate,
            recommendationsDelegate,
            spacerDelegate,
            relatedProductsDelegate,
            choiceDelegate,
            nutritionDelegate,
            allergenDelegate,
            descriptionDelegate,
            sizeDelegate,
            sauceDelegate,
            extraDelegate,
            loadingDelegate,
            comboDelegate,
            footerDelegate,
            BindingAdapterDelegate(
                MatchingOffersBindingFactory(),
                MatchingOffersMatcher(3),
                MatchingOffersBinder(lifecycleScope, glide, onOfferClick, renderer, offerStates),
                MatchingOffersInflater.INSTANCE
            )
        )

        // Fails fast when the fragment is not attached to a context.
        requireContext()
        list.layoutManager = ExpandingFooterLinearLayoutManager(RecyclerView.VERTICAL)

        list.adapter = adapter

        // Item change animations are disabled, so list updates are applied without animation.
        list.itemAnimator = null

        swipeRefresh.setColorSchemeColors(view.context.getThemeColor(R.attr.colorAccent))

        // The pull gesture is turned off. The colour and the offset set in
        // attachSwipeRefreshPreDraw still apply to the indicator.
        swipeRefresh.isEnabled = false

        top.setOnClickListener(HeaderClickListener(this, 1))

        views.retry.setOnClickListener(RetryClickListener(this, 2))

        views.back.setOnClickListener(BackClickListener(this, 1))

        views.errorView.setOnRetryClickListener(ErrorRetryListener(this, 1))

        // The listener is held in a field so that onDestroyView can remove the same instance.
        views.bottomPanel.addOnLayoutChangeListener(bottomPaddingSyncListener)
    }

    /**
     * Observers are bound to viewLifecycleOwner. Each new view gets a fresh set, and they are
     * dropped when the view is destroyed, so a recreated view is never observed twice.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val views = checkNotNull(binding)

        productViewModel.productInfoPair.observe(viewLifecycleOwner, Observer(ProductItemsRenderer(this, 2)))

        productViewModel.loadingState.observe(viewLifecycleOwner, Observer(LoadingStateRenderer(views, 5)))

        productViewModel.quantityState.observe(viewLifecycleOwner, Observer(QuantityStateRenderer(views, 4)))

        productViewModel.cleanupObserver.observe(viewLifecycleOwner, Observer(CleanupRenderer(1, this, views)))

        // Add-to-cart publishes a handled result on the shared interactionResults, then navigates
        // up.
        productViewModel.addToCartTrigger.observe(viewLifecycleOwner, EventObserver<Unit> {
            val closeAction = {
                interactionResults.value = Event(InteractionResult(true))
                navigator.goUp()
            }

            val holder = parentFragment as? FrameHolder
            val observer = transitionHelper

            // closeAction runs at once unless there is a parent FrameHolder, a transition helper
            // and showOverlay returns true. In that case the overlay is handed closeAction and the
            // close is not run here, so it is not run twice.
            if (holder == null || observer == null || !observer.showOverlay(holder::hideQuietly, closeAction)) {
                closeAction.invoke()
            }
        })

        productViewModel.errorState.observe(viewLifecycleOwner, Observer(ErrorStateRenderer(0, this, views)))

        productViewModel.openCatalog.observe(viewLifecycleOwner, EventObserver<Unit> {
            navigator.openCatalog()
        })

        productViewModel.availability.observe(viewLifecycleOwner, Observer(AvailabilityRenderer(this, 3)))

        productViewModel.canIncrease.observe(viewLifecycleOwner, Observer(IncreaseStateRenderer(views, 1)))

        // The pick-product screen's result source is fed into closeTrigger, so the outcome of that
        // screen can close this one.
        productViewModel.pickProduct.observe(viewLifecycleOwner, EventObserver<PickProductData> { data ->
            val vm = productViewModel
            val source = navigator.pickProductState(data)
            vm.closeTrigger.observeEventSource(source)
        })

        productViewModel.retryTrigger.observe(viewLifecycleOwner, EventObserver<Unit> {
            navigator.goUp()
        })

        // The last flag is true only when the card was entered from REORDER_HISTORY.
        productViewModel.message.observe(viewLifecycleOwner, EventObserver<String> {
            navigator.goToCatalogProduct(
                it,
                args.productId,
                args.bounds,
                args.entryPoint == ProductEntryPoint.REORDER_HISTORY
            )
        })

        // true opens a product with no argument. false only hides the overlay.
        productViewModel.restaurant.observe(viewLifecycleOwner, EventObserver<Boolean> { orderState ->
            if (orderState) {
                navigator.openProduct(null)
            } else {
                navigator.hideOverlay()
            }
        })
    }

    /**
     * The listener is removed before super.onDestroyView, while the binding is still reachable.
     */
    override fun onDestroyView() {
        binding?.apply {
            bottomPanel.removeOnLayoutChangeListener(bottomPaddingSyncListener)
        }
        super.onDestroyView()
    }

    /**
     * These are the parcelable launch arguments. Nullable fields may be absent. bounds, when
     * present, is the starting rectangle for the overlay transition.
     */
    @Parcelize
    class Args(
        val data: ParcelableBoundDataWrapper<String>,
        val productId: String?,
        val menuType: MenuType?,
        val bounds: RectF?,
        val navigationBehaviour: OrderingNavigationBehaviour,
        val entryPoint: ProductEntryPoint,
        val comboTag: McComboNavigationTag?,
        val distributionChannel: DistributionChannel,
        val categoryId: String?,
        val offerCode: String?
    ) : Parcelable

    @Parcelize
    class InteractionResult(
        val handled: Boolean = false
    ) : Parcelable

    /**
     * This LiveData lives in the companion, so it is shared by all instances and outlives any
     * single fragment. Observers elsewhere receive each result once through Event.
     */
    companion object {
        @JvmField
        val interactionResults = MutableLiveData<Event<InteractionResult>>()
    }
}

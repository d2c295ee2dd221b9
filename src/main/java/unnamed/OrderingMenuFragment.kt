/*
 * Shows the ordering menu as a two-column grid in which product cards take one column and banners,
 * sections, subcategories and promos span the full width. onViewCreated builds the adapter from
 * five item delegates, reveals the parent's header containers and links the list to the parent's
 * tab strip through TabSelectionSync. Item visibility tracking is started on an attached list and
 * is also handed to an attach listener and a scroll listener, which share the same item sets and
 * job reference. View model LiveData streams are observed from onViewStateRestored and routed to
 * handler objects bound to this fragment. onDestroyView reverses the setup, and a category id
 * argument is consumed once, from whichever of onCreate or onResume sees it first.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogMenuFragmentBinding
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuViewModel
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.ordering.catalog.offers.card.RestaurantSelectionHandler

import androidx.appcompat.app.AppCompatActivity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import java.util.LinkedHashSet
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign

internal class OrderingMenuFragment : Fragment(R.layout.feature_ordering_catalog_menu_fragment), OrderingAwardsScreen {

    val viewModel: OrderingMenuViewModel by ViewModelInjector()
    private val sharedViewModel: OrderingCatalogViewModel by SharedViewModelInjector<OrderingCatalogViewModel>()
    val navigator: ProductMenuSource by NavigatorInjector()
    val binding by viewBinding(FeatureOrderingCatalogMenuFragmentBinding::bind)
    /**
     * Attached to the list and the tab strip in onViewCreated and detached in onDestroyView;
     * scheduleRefresh reads its recyclerView and pendingScroll between those calls.
     */
    private val recyclerViewHelper = TabSelectionSync()
    /**
     * Created in onViewCreated; the span lookup and the item decoration read its dataHolder items
     * by adapter position.
     */
    var adapter: ItemListAdapter? = null
    /**
     * The helper's ignoreScroll flag is set before the early return, so it is set even when no
     * list is attached. Any scroll posted earlier is removed, so only the newest position-0 task
     * runs; it is stored as pendingScroll so the next call can cancel it.
     */
    override fun scheduleRefresh() {
        val recyclerVO = recyclerViewHelper
        recyclerVO.ignoreScroll = true
        val recyclerView = recyclerVO.recyclerView ?: return
        recyclerVO.pendingScroll?.let { recyclerView.removeCallbacks(it) }
        val scrollRunnable = ScrollToPositionTask(recyclerViewHelper, 0)
        recyclerView.post(scrollRunnable)
        recyclerVO.pendingScroll = scrollRunnable
    }

    /**
     * Retry and reload both call emitClear on the view model.
     */
    override fun onRetryClick() {
        viewModel.emitClear()
    }

    override fun onReloadClick() {
        viewModel.emitClear()
    }

    /**
     * Returns false without a binding or while the list is hidden. Otherwise direction -1 asks
     * whether the list can still scroll toward its top, and the parent's tab strip can also make
     * the answer true through scrollEnabled.
     */
    override fun canScrollUp(): Boolean {
        val rv = binding?.recyclerView ?: return false
        if (rv.isVisible) return rv.canScrollVertically(-1) || parentHost?.tabStrip?.scrollEnabled == true
        return false
    }

    /**
     * Null when the parent fragment is not a CatalogHeaderViews, which is why every use below is
     * null-safe.
     */
    val parentHost: CatalogHeaderViews?
        get() = parentFragment as? CatalogHeaderViews

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException when the view binding is not available.
        val menuBinding = checkNotNull(binding)
        val recyclerView = menuBinding.recyclerView
        (activity as AppCompatActivity).setSupportActionBar(null)
        val requestManager = Glide.with(this)
        // These three containers are set back to GONE in onDestroyView.
        parentHost?.tabContainer?.visibility = View.VISIBLE
        parentHost?.contentContainer?.visibility = View.VISIBLE
        parentHost?.stickyContainer?.visibility = View.VISIBLE

        val coroutineScope = viewLifecycleOwner.lifecycleScope
        // A bound reference, so the banner binder reports fully visible banners straight to this
        // view model instance.
        val onBannerVisible = viewModel::onCompletelyVisibleBanner
        val onBannerClick = BannerClickHandler(this, 1)
        val bannerDelegate = BindingItemDelegate(
            BannerItemInflater(),
            BannerItemMatcher(3),
            BannerItemBinder(coroutineScope, requestManager, onBannerVisible, onBannerClick),
            BannerLayoutInflater.INSTANCE
        )
        val sectionDelegate = BindingItemDelegate(
            SectionItemInflater(1),
            SectionItemMatcher(3),
            SectionItemBinder(3),
            SectionLayoutInflater.INSTANCE
        )
        val subcategoryDelegate = BindingItemDelegate(
            SubcategoryItemInflater(),
            SubcategoryItemMatcher(3, 1),
            SubcategoryItemBinder(SubcategoryClickHandler(this), 0),
            SubcategoryLayoutInflater.INSTANCE
        )
        val productItemDelegate = productDelegate(
            requestManager,
            ProductClickHandler(this, 2),
            ProductAddHandler(this, 1),
            ProductRemoveHandler(this, 4)
        )
        val promoDelegate = BindingItemDelegate(
            PromoItemInflater(1),
            PromoItemMatcher(3),
            PromoItemBinder(PromoClickHandler(this, 0), 4),
            PromoLayoutInflater.INSTANCE
        )
        // The order of the five delegates is kept exactly as passed.
        adapter = ItemListAdapter(
            bannerDelegate,
            sectionDelegate,
            subcategoryDelegate,
            productItemDelegate,
            promoDelegate
        )

        // Product items take one column of the grid, everything else spans the full width
        val spanLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Caching lets the getSpanIndex calls made by the decoration below reuse earlier
            // results instead of walking every previous position.
            init {
                isSpanIndexCacheEnabled = true
            }

            // Works in a two-column space. For section, product, product, product the spans are 2,
            // 1, 1, 1, so the third product begins a new row at span index 0. A missing adapter,
            // holder or item list gives null and therefore a full-width 2.
            override fun getSpanSize(position: Int): Int {
                return when (adapter?.dataHolder?.items?.get(position)) {
                    is ProductCountVO -> 1
                    else -> 2
                }
            }
        }

        // The span count 2 must agree with the getSpanIndex(position, 2) call in the decoration.
        recyclerView.layoutManager = GridLayoutManager(view.context, 2).also {
            it.spanSizeLookup = spanLookup
        }
        recyclerView.adapter = adapter
        // With no item animator, list updates are applied without change animations.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val spacingSmall =
                resources.getDimensionPixelSize(R.dimen.offset_4)
            private val spacingMedium =
                resources.getDimensionPixelSize(R.dimen.offset_8)
            private val spacingLarge =
                resources.getDimensionPixelSize(R.dimen.offset_16)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The Rect is reused between calls, so it is reset first; non-product items end up
                // with no offsets.
                outRect.set(0, 0, 0, 0)
                val position = parent.getChildAdapterPosition(view)
                val adjustedItem = adapter?.dataHolder?.items?.get(position)
                (adjustedItem as? ProductCountVO)?.let {
                    // Span index 0 is the left column: it gets the large offset on its outer left
                    // edge and the small one toward the middle. The right column mirrors this, so
                    // the gap between two cards in a row is twice the small offset, and every
                    // product gets the medium bottom offset.
                    val spanIndex = spanLookup.getSpanIndex(position, 2)
                    if (spanIndex == 0) {
                        outRect.left = spacingLarge
                        outRect.right = spacingSmall
                    } else {
                        outRect.left = spacingSmall
                        outRect.right = spacingLarge
                    }
                    outRect.bottom = spacingMedium
                }
            }
        })

        // Item visibility tracking runs only while the list is attached to the window
        val visibilityScope = viewLifecycleOwner.lifecycle.coroutineScope
        val lastVisibleCallback = LastVisibleItemCallback(this, 0)
        val itemVisibilityCallback = ItemVisibilityCallback(this, 4)
        val itemVisibilityFilter = ItemVisibilityFilter(this, 6)
        // These four sets and the job reference are passed to the initial start call and to both
        // listeners, so all of them work on one shared tracking state.
        val trackedItems = LinkedHashSet<Any>()
        val reportedItems = LinkedHashSet<Any>()
        val visibleItems = LinkedHashSet<Any>()
        val completedItems = LinkedHashSet<Any>()
        // Holds the current tracking job in a mutable reference that the listeners also receive.
        val trackingJob = Ref.ObjectRef<Any?>()
        // On a list that is not yet attached, nothing starts here; the attach and scroll listeners
        // hold the same references.
        if (recyclerView.isAttachedToWindow) {
            trackingJob.element = startVisibilityTracking(
                visibilityScope,
                recyclerView,
                lastVisibleCallback,
                trackedItems,
                visibleItems,
                reportedItems,
                completedItems,
                itemVisibilityCallback,
                itemVisibilityFilter,
                ITEM_REPORT_VISIBILITY_LIMIT
            )
        }
        recyclerView.addOnAttachStateChangeListener(
            VisibilityAttachListener(
                trackingJob,
                visibilityScope,
                recyclerView,
                lastVisibleCallback,
                trackedItems,
                visibleItems,
                reportedItems,
                completedItems,
                itemVisibilityCallback,
                itemVisibilityFilter
            )
        )
        recyclerView.addOnScrollListener(
            VisibilityScrollListener(
                trackingJob,
                visibilityScope,
                recyclerView,
                lastVisibleCallback,
                trackedItems,
                visibleItems,
                reportedItems,
                completedItems,
                itemVisibilityCallback,
                itemVisibilityFilter
            )
        )

        // Selected tabs get white text and unselected tabs get the common gray; both casts throw
        // if a tab view is not a TextView.
        parentHost?.tabStrip.let {
            it?.setTabSelectedListener(object : SlidingTabStripRedesign.TabSelectionListener {
                override fun onTabUnselected(view: View) {
                    (view as TextView).setTextColor(
                        requireContext().getColor(
                            ru.ralnotra.android.common.model.R.color.common_model_text_gray
                        )
                    )
                }

                override fun onTabSelected(view: View) {
                    (view as TextView).setTextColor(requireContext().getColor(R.color.white))
                }
            })
        }
        // The tab strip may be null when there is no parent host.
        recyclerViewHelper.attach(recyclerView, parentHost?.tabStrip)

        parentHost?.titleView?.setOnClickListener(TitleClickHandler(this, 2))

        ViewUtils.runOnLayout(ContainerLayoutHandler(this, 1), menuBinding.container)
    }

    /**
     * Registering here, after onViewCreated, means binding and adapter already exist when the
     * first values arrive. Using viewLifecycleOwner ties every observer to the current view, so a
     * recreated view registers a fresh set. State streams use a plain Observer, while one-off
     * events go through EventObserver.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        sharedViewModel.orderingStateLive.observe(
            viewLifecycleOwner,
            Observer(OrderingStateHandler(this, 2))
        )
        viewModel.viewItems.observe(viewLifecycleOwner, Observer(ViewItemsHandler(this, 2)))
        viewModel.filterProductByTags.observe(viewLifecycleOwner, Observer(FilterProductByTagsHandler(this, 3)))
        viewModel.loading.observe(viewLifecycleOwner, Observer(LoadingHandler(this, 1)))
        viewModel.onSelectedItem.observe(viewLifecycleOwner, EventObserver(SelectedItemHandler(this, 2)))
        viewModel.onNavigateToCategory.observe(viewLifecycleOwner, EventObserver(NavigateToCategoryHandler(this, 1)))
        viewModel.catalogActionLiveData.observe(viewLifecycleOwner, Observer(CatalogActionHandler(this, 2)))
        viewModel.categories.observe(viewLifecycleOwner, Observer(CategoriesHandler(this, 0)))
        viewModel.showMainOrderAction.observe(viewLifecycleOwner, EventObserver(MainOrderActionHandler(this, 0)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ErrorEventHandler(this, 1)))
        viewModel.onCampaignCodeApplied.observe(viewLifecycleOwner, EventObserver(CampaignCodeAppliedHandler(this, 2)))
        viewModel.goBackAction.observe(viewLifecycleOwner, EventObserver(GoBackHandler(this, 0)))
        viewModel.openProductEvent.observe(viewLifecycleOwner, EventObserver(OpenProductHandler(this, 2)))
        viewModel.openComboEvent.observe(viewLifecycleOwner, EventObserver(OpenComboHandler(this, 2)))
        viewModel.openConstructorEvent.observe(viewLifecycleOwner, EventObserver(OpenConstructorHandler(this, 3)))
        viewModel.showAuthorizationEvent.observe(viewLifecycleOwner, EventObserver(AuthorizationHandler(this, 2)))
        viewModel.selectRestaurantEvent.observe(viewLifecycleOwner, EventObserver(RestaurantSelectionHandler(this, 2)))
        viewModel.selectAddressEvent.observe(viewLifecycleOwner, EventObserver(AddressSelectionHandler(this, 1)))
        viewModel.productUnavailableEvent.observe(viewLifecycleOwner, EventObserver(ProductUnavailableHandler(this, 0)))
        viewModel.openCartEvent.observe(viewLifecycleOwner, EventObserver(OpenCartHandler(this, 2)))
        viewModel.openBannerLinkEvent.observe(viewLifecycleOwner, EventObserver(BannerLinkHandler(this, 2)))
        viewModel.showMessageEvent.observe(viewLifecycleOwner, EventObserver(MessageHandler(this, 1)))
        viewModel.showDialogEvent.observe(viewLifecycleOwner, EventObserver(DialogHandler(this, 2)))
        viewModel.scrollToCategoryEvent.observe(viewLifecycleOwner, EventObserver(ScrollToCategoryHandler(this)))
        viewModel.openPromoEvent.observe(viewLifecycleOwner, EventObserver(OpenPromoHandler(this, 1)))
        viewModel.openDeeplinkEvent.observe(viewLifecycleOwner, EventObserver(DeeplinkHandler(this, 2)))
    }

    /**
     * Mirrors onViewCreated by hiding the parent's containers and detaching the tab sync. The
     * adapter is cleared before super.onDestroyView so the list stops referencing it.
     */
    override fun onDestroyView() {
        parentHost?.tabContainer?.visibility = View.GONE
        parentHost?.contentContainer?.visibility = View.GONE
        parentHost?.stickyContainer?.visibility = View.GONE
        recyclerViewHelper.detach()
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment has no arguments. The id is removed right after
        // it is read, so this block and the matching one in onResume apply it only once.
        // pendingNodeId is set before emitSelectedItem, which gets the current viewItems value,
        // possibly null before the first load.
        requireArguments().getString(KEY_CATEGORY_ID)?.let {
            requireArguments().remove(KEY_CATEGORY_ID)
            viewModel.apply {
                pendingNodeId = it
                emitSelectedItem(viewItems.value)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Same consume-once step as in onCreate; it also picks up a category id put into the
        // arguments after creation.
        requireArguments().getString(KEY_CATEGORY_ID)?.let {
            requireArguments().remove(KEY_CATEGORY_ID)
            viewModel.apply {
                pendingNodeId = it
                emitSelectedItem(viewItems.value)
            }
        }
    }

    companion object {
        private const val KEY_CATEGORY_ID = "categoryId"

        /**
         * Passed as the last argument when tracking starts in onViewCreated.
         */
        private const val ITEM_REPORT_VISIBILITY_LIMIT = 500L
    }
}

/*
 * Shows a restaurant ordering menu as a two-column grid, with a tab strip of top categories kept
 * in step with the list. Data flows one way: the shared OrderingCatalogViewModel's root data is
 * passed into this fragment's OrderingMenuViewModel. The fragment renders that view model's
 * LiveData and sends clicks back to it, and its navigation events go to OrderingMenuNavigator. The
 * menu-type label, reorder button and tab strip belong to the parent fragment and are reached
 * through OrderingMenuParent. They are shown in onViewCreated and hidden in onDestroyView. A
 * category id passed in the arguments is applied once and then removed from the bundle.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.common.ui.withScrollToStart
import ru.ralnotra.android.feature.catalog.shared.CategoriesAdapter
import ru.ralnotra.android.feature.catalog.shared.ErrorVO
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.catalog.shared.RecyclerViewTabsHelperRedesign
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign
import ru.ralnotra.android.feature.catalog.shared.TopCategoryVO
import ru.ralnotra.android.feature.catalog.shared.subcategoryAdapterDelegate
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogChild
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogParent
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel
import ru.ralnotra.android.feature.ordering.catalog.tryExtractCartIconRectF
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogMenuFragmentBinding

/**
 * As an OrderingCatalogChild it lets the parent catalog trigger a refresh, invalidate the
 * restaurant, ask whether the list can scroll up, and scroll it to the top.
 */
class OrderingMenuFragment : Fragment(R.layout.feature_ordering_catalog_menu_fragment), OrderingCatalogChild {
    /**
     * Built in onViewCreated; until then item lookups in the span lookup and decoration give null,
     * which counts as a full-width item.
     */
    private var adapter: CategoriesAdapter? = null
    internal val viewModel: OrderingMenuViewModel by ViewModelInjector()
    private val catalogViewModel: OrderingCatalogViewModel by SharedViewModelInjector()
    internal val navigator: OrderingMenuNavigator by NavigatorInjector()
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingCatalogMenuFragmentBinding.bind(fragment.requireView())
    }
    /**
     * Links the list's scroll position to the tab strip; attached in onViewCreated and detached in
     * onDestroyView so it never outlives the view.
     */
    private val recyclerViewTabsHelper = RecyclerViewTabsHelperRedesign()

    /**
     * Read from the arguments on every access, so it turns null once CATEGORY_TAG has been
     * removed.
     */
    val categoryId: String?
        get() = requireArguments().getString(CATEGORY_TAG)

    /**
     * When the parent is not an OrderingMenuParent this is null, so every parent-owned view getter
     * below gives null and the safe calls on them do nothing.
     */
    private val orderingMenuParent: OrderingMenuParent?
        get() = parentFragment as? OrderingMenuParent

    private val tvMenuType: TextView?
        get() = orderingMenuParent?.tvMenuType

    private val tvMenuTypeContainer: View?
        get() = orderingMenuParent?.tvMenuTypeContainer

    private val reorderButtonContainer: View?
        get() = orderingMenuParent?.reorderButtonContainer

    private val categoriesTabs: SlidingTabStripRedesign?
        get() = orderingMenuParent?.categoriesTabs

    private val categoriesTabsContainer: View?
        get() = orderingMenuParent?.categoriesTabsContainer

    companion object {
        internal const val CATEGORY_TAG = "categoryId"
        /**
         * A null id is still stored; getString then returns null and no category is activated.
         */
        internal fun create(categoryId: String?) = OrderingMenuFragment().apply {
            val args = Bundle()
            args.putString(CATEGORY_TAG, categoryId)
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId?.let {
            // The id is removed before activation so the same check in onResume finds nothing and
            // does not activate the category a second time.
            requireArguments().remove(CATEGORY_TAG)
            viewModel.activateCategory(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).setSupportActionBar(null)

        // One Glide request manager, scoped to this fragment, serves both banner and product
        // images.
        val imageLoader = Glide.with(this)

        tvMenuTypeContainer?.toVisible()
        reorderButtonContainer?.toVisible()
        // These views live in the parent and are shared, so this fragment shows them here and
        // hides them again when its view is destroyed.
        categoriesTabsContainer?.toVisible()

        adapter = CategoriesAdapter(
            bannersAdapterDelegate(
                viewLifecycleOwner.lifecycleScope,
                imageLoader,
                viewModel::onCompletelyVisibleBanner
            ) { banner ->
                viewModel.onBannerClick(banner) { navigator.goToMonopolyProducts() }
            },
            topCategoryAdapterDelegate(),
            subcategoryAdapterDelegate { subcategory, data ->
                viewModel.onSubcategoryClick(subcategory, data)
            },
            productAdapterDelegate(
                imageLoader,
                viewModel::onProductClick,
                viewModel::onAddProductClick,
                viewModel::onRemoveProductClick
            ),
            errorAdapterDelegate(
                viewModel::onRetryClick
            )
        )

        // The grid has two spans: a ProductCountVO takes one and every other item takes both. For
        // spans 2,1,1,1 the products at positions 1 and 2 share a row and position 3 starts a new
        // row in the left column.
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            init {
                // The decoration below asks for span indexes on every layout, so caching them
                // avoids recomputing from position zero each time.
                isSpanIndexCacheEnabled = true
            }

            override fun getSpanSize(position: Int): Int {
                val item = adapter?.items?.get(position)
                return if ((item as? ICatalogItem) is ProductCountVO) {
                    1
                } else {
                    2
                }
            }
        }

        val layoutManager = GridLayoutManager(view.context, 2)
        layoutManager.spanSizeLookup = spanSizeLookup

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null

        // Product cards get 16 on the outer edge and 4 on the inner edge, so two cards sit 4+4=8
        // apart. They also get 8 below. Every other item gets no offset.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val offset4 =
                resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.offset_4)
            val offset8 =
                resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.offset_8)
            val offset16 =
                resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.offset_16)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Offsets are reset first because outRect may still hold values from an earlier
                // item.
                outRect.set(0, 0, 0, 0)
                val position = parent.getChildAdapterPosition(view)
                val item = adapter?.items?.get(position)
                if ((item as? ICatalogItem) is ProductCountVO) {
                    // Span index 0 is the left column, anything else the right.
                    if (spanSizeLookup.getSpanIndex(position, 2) == 0) {
                        outRect.left = offset16
                        outRect.right = offset4
                    } else {
                        outRect.left = offset4
                        outRect.right = offset16
                    }
                    outRect.bottom = offset8
                }
            }
        })

        // The item list is passed as a lambda so each check reads the adapter's current items, not
        // a list captured here.
        binding.recyclerView.trackMenuItemsVisibility(
            viewLifecycleOwner.lifecycle.coroutineScope,
            { adapter?.items as? List<ICatalogItem> ?: emptyList() },
            viewModel::onCompletelyVisibleElement,
            viewModel::onBlockVisible
        )

        // Selected tabs turn white and unselected tabs turn gray.
        categoriesTabs?.setTabSelectedListener(object : SlidingTabStripRedesign.OnTabSelectedListener {
            override fun onTabSelected(tv: View, position: Int) {
                (tv as TextView).setTextColor(
                    requireContext().getColor(
                        ru.ralnotra.android.common.ui.R.color.white
                    )
                )
            }

            override fun onTabUnselected(tv: View, position: Int) {
                (tv as TextView).setTextColor(
                    requireContext().getColor(
                        ru.ralnotra.android.common.model.R.color.common_model_text_gray
                    )
                )
            }
        })

        recyclerViewTabsHelper.attach(binding.recyclerView, categoriesTabs)

        tvMenuType?.apply {
            setOnClickListener {
                // The view model decides whether navigation happens and supplies the data; the
                // LiveData returned by the navigator is handed back so the view model can react to
                // the chosen menu type.
                viewModel.onMenuTypeClick { menuTypeNavigationData ->
                    val liveData = navigator.goToOrderingMenuTypeSelect(
                        menuTypeNavigationData.restaurantId,
                        menuTypeNavigationData.selectedMenuType,
                        menuTypeNavigationData.distributionChannel,
                        menuTypeNavigationData.deliveryPartnerCode
                    )
                    viewModel.observeMenuTypeEvent(liveData)
                }
            }
        }

        // Scrolling is delegated to the parent catalog, which in turn can call scrollToTop on this
        // fragment.
        binding.btnUp.setSafeOnClickListener {
            (parentFragment as? OrderingCatalogParent)?.scrollToTop()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so each new view gets a fresh set that is removed with it.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        catalogViewModel.rootData.observe(viewLifecycleOwner) {
            // Null root data is skipped, so the menu view model only ever receives loaded data.
            if (it != null) viewModel.postRootData(it)
        }

        viewModel.catalogItems.observe(viewLifecycleOwner) { items ->
            requireNotNull(binding).recyclerView.withScrollToStart {
                // A rebuild before the catalog has loaded posts null: shown as an empty list.
                recyclerViewTabsHelper.updateAdapter(items.orEmpty())
            }
            // Tabs are hidden when the list is empty or starts with an error item.
            categoriesTabs?.isVisible = !items.isNullOrEmpty() && items.first() !is ErrorVO

            // When the list starts with an error item the parent is scrolled to the top so the
            // error is in view.
            if (!items.isNullOrEmpty() && (items.first() is ErrorVO)) {
                (parentFragment as? OrderingCatalogParent)?.scrollToTop()
            }
        }

        viewModel.itemCategories.observe(viewLifecycleOwner) { items ->
            updateTabs(items)
            // After an invalidation the tab strip is scrolled back to its start as well as being
            // rebuilt.
            if (viewModel.invalidated) {
                categoriesTabs?.scrollTo(0, 0)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            (parentFragment as? OrderingCatalogParent)?.setRefreshing(loading)
        }

        // Selecting a top category from the view model forces the matching tab active, whatever
        // the scroll position, and calls the parent's setExpanded with false.
        viewModel.activateTopCategoryEvent.observe(viewLifecycleOwner, EventObserver { category ->
            recyclerViewTabsHelper.forceActivateTab(category)
            (parentFragment as? OrderingMenuParent)?.setExpanded(false, true)
        })

        viewModel.orderingProductNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The cart icon bounds from tryExtractCartIconRectF are passed along with the
                // product data.
                navigator.goToOrderingProduct(
                    it.boundId,
                    it.distributionChannel,
                    it.selectedMenuType,
                    tryExtractCartIconRectF(),
                    it.screenName,
                    it.categoryId
                )
            })

        viewModel.menuType.observe(viewLifecycleOwner) { menuType ->
            tvMenuType?.isVisible = menuType != null
            menuType?.let {
                tvMenuType?.text = it.getString(resources)
            }
        }

        // When boundData.data is null, a null menu type is passed to the parent.
        viewModel.boundSelectedMenuTypeData.observe(viewLifecycleOwner) { boundData ->
            (parentFragment as? OrderingCatalogParent)?.setSelectedMenuType(boundData.data?.menuType)
        }

        viewModel.scrollProductsToTopEvent.observe(viewLifecycleOwner, EventObserver {
            recyclerViewTabsHelper.scrollToTop()
        })

        // navigational events
        viewModel.customScreenNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToCustomScreen(it) })
        viewModel.surveyNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToSurvey() })
        viewModel.restaurantNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToRestaurant(it) })
        viewModel.offersNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToOffers(it) })
        viewModel.offerIdNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToOffer(it) })
        viewModel.awardIdNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToAward(it) })
        viewModel.orderingOfferNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToOrderingOffer(it) })
        viewModel.catalogNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToCatalog(it) })
        viewModel.catalogCategoryNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToCatalogCategory(it) })
        viewModel.catalogProductNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToCatalogProduct(it) })
        viewModel.availableSubscriptionIdNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToAvailableSubscription(it) })
        viewModel.activeSubscriptionIdNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToActiveSubscription(it) })
        viewModel.subscriptionPaymentNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToSubscriptionPayment(it) })
        viewModel.mapNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToMap(it) })
        viewModel.orderingLoyaltyNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToOrderingLoyalty() })
        viewModel.orderHistoryCardNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToOrderHistoryCard(it) })
        viewModel.linkNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { navigator.goToLink(it) })

        viewModel.isReorderVisible.observe(viewLifecycleOwner) {
            // The reorder button lives in the parent, so only its visibility is driven from here.
            reorderButtonContainer?.isVisible = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Catches an id that is still in the arguments at resume time; removing it first keeps
        // later resumes from reapplying it.
        categoryId?.let {
            requireArguments().remove(CATEGORY_TAG)
            viewModel.activateCategory(it)
        }
    }

    /**
     * Each tab is inflated without a parent because the helper places it in the strip. A tab click
     * goes to the view model, which replies through activateTopCategoryEvent.
     */
    @SuppressLint("InflateParams")
    private fun updateTabs(topCategories: List<TopCategoryVO>) {
        recyclerViewTabsHelper.updateTabs(topCategories) { item ->
            val tabView =
                layoutInflater.inflate(
                    R.layout.feature_ordering_catalog_item_tab,
                    null,
                    false
                ) as TextView
            tabView.text = item.name
            tabView.setOnClickListener {
                viewModel.onTopCategoryClick(item)
            }
            tabView
        }
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun invalidateRestaurant() {
        viewModel.invalidateRestaurant()
    }

    /**
     * True only while the fragment is attached, the list is visible, and either the list can
     * scroll toward its start (direction -1) or the tab strip is being dragged.
     */
    override fun canScrollUp(): Boolean {
        return isAdded &&
            binding.recyclerView.isVisible &&
            (
                binding.recyclerView.canScrollVertically(-1) ||
                    categoriesTabs?.isDragging == true
                )
    }

    override fun scrollToTop() {
        recyclerViewTabsHelper.scrollToTop()
    }

    /**
     * Unlike onCreate and onResume this activates even a null id, and it clears the stored
     * argument so a later onResume does not bring back the old one.
     */
    fun update(categoryId: String?) {
        requireArguments().remove(CATEGORY_TAG)
        viewModel.activateCategory(categoryId)
    }

    override fun onDestroyView() {
        // The parent-owned views are hidden so they do not stay on screen without this fragment's
        // view.
        tvMenuTypeContainer?.isVisible = false
        reorderButtonContainer?.isVisible = false
        categoriesTabsContainer?.isVisible = false
        recyclerViewTabsHelper.detach()
        // The helper is detached and the adapter cleared before super.onDestroyView, while the
        // binding can still reach the RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}

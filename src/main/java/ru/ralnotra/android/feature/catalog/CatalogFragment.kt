/*
 * Shows a restaurant catalog screen: a vertical list of categories, subcategories and products, a
 * tab strip of top categories, a horizontal banner carousel, search, a delivery card and a
 * restaurant selection header. Fragment arguments carry a restaurant id, a one-shot category id
 * and an embedded flag, which onCreate, onResume and update forward to the view model. The view
 * model supplies the list, tab, banner, loading and error LiveData observed in
 * onViewStateRestored, and answers user actions with one-shot navigation events that are handed to
 * the navigator. Visibility of the list, error, empty and banner views is recomputed by
 * updateViewsVisibility when the error, the loading state or the adapter contents change.
 * Listeners and helpers attached in onViewCreated are detached in onDestroyView, because the
 * adapters and helpers outlive each view.
 */
package ru.ralnotra.android.feature.catalog

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBindingFragment
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.common.util.hasEnabledLocationProvider
import ru.ralnotra.android.common.util.hasLocationPermission
import ru.ralnotra.android.feature.banners.BannersAdapter
import ru.ralnotra.android.feature.banners.BannersScrollHelper
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogFragmentCatalogBinding
import ru.ralnotra.android.feature.catalog.shared.CategoriesAdapter
import ru.ralnotra.android.feature.catalog.shared.RecyclerViewTabsHelperRedesign
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign
import ru.ralnotra.android.feature.catalog.shared.TopCategoryVO
import ru.ralnotra.android.feature.catalog.shared.priceNoticeAdapterDelegate
import ru.ralnotra.android.feature.catalog.shared.productAdapterDelegate
import ru.ralnotra.android.feature.catalog.shared.subcategoryAdapterDelegate
import ru.ralnotra.android.feature.catalog.shared.topCategoryAdapterDelegate
import ru.ralnotra.android.common.ui.R as CommonR

class CatalogFragment : ScreenFragment(R.layout.feature_catalog_fragment_catalog) {
    /**
     * Set in onStop and cleared at the end of onResume; together with isViewDestroyed it lets
     * onResume tell a return from the background with the same view apart from a resume after the
     * view was rebuilt.
     */
    private var isStopped = false
    /**
     * Set after super.onDestroyView and cleared in onResume, so a stop followed by a view rebuild
     * skips the reselection branch in onResume.
     */
    private var isViewDestroyed = false
    private lateinit var adapter: CategoriesAdapter
    private lateinit var bannersAdapter: BannersAdapter
    /**
     * Last seen location state, meaning permission granted and a provider enabled; onResume
     * compares it with the current state and reloads on any change.
     */
    private var isLocationAvailable = false

    private val binding by viewBindingFragment<FeatureCatalogFragmentCatalogBinding>()

    val restaurantId: String?
        get() = requireArguments().getString(KEY_RESTAURANT_ID)

    /**
     * Read on every access; onCreate and onResume remove the key after use, so later reads return
     * null and the category from arguments is activated only once.
     */
    val categoryId: String?
        get() = requireArguments().getString(KEY_CATEGORY_ID)

    private val isEmbedded
        get() = requireArguments().getBoolean(KEY_IS_EMBEDDED, false)

    private val viewModel: CatalogViewModel by ViewModelInjector()

    override val screenModel: ScreenModel
        get() = viewModel

    private val navigator: CatalogNavigator by NavigatorInjector()

    /**
     * Last vertical offset reported by the AppBarLayout, where 0 means fully expanded; it is read
     * by the swipe-refresh scroll check and by scrollToTop.
     */
    private var appBarOffset = 0
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, i ->
        appBarOffset = i
    }

    private val recyclerViewTabsHelper = RecyclerViewTabsHelperRedesign()

    private val viewLifecycleScope: ViewLifecycleScope = ViewLifecycleScope()
    /**
     * Banner helper bound to viewLifecycleScope, which onViewCreated adds as an observer of each
     * view's lifecycle.
     */
    private val bannersScrollHelper = BannersScrollHelper(viewLifecycleScope, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restoring from saved state, so the field keeps its false default there and
        // onResume reloads if location is available.
        if (savedInstanceState == null) {
            isLocationAvailable =
                requireContext().run { hasLocationPermission() && hasEnabledLocationProvider() }
        }

        // Runs on every creation, including recreation, so the view model has the restaurant
        // before observers are attached in onViewStateRestored.
        viewModel.onRestaurantSelect(restaurantId)
        viewModel.setIsEmbedded(isEmbedded)

        categoryId?.let {
            // Removing the key makes the activation one-shot: after recreation the bundle no
            // longer holds it, and onResume does not activate it again.
            requireArguments().remove(KEY_CATEGORY_ID)
            viewModel.activateCategory(it)
        }

        adapter = CategoriesAdapter(
            topCategoryAdapterDelegate(),
            subcategoryAdapterDelegate(
                CommonR.drawable.common_filter_bg,
                viewModel::onSubcategoryClick
            ),
            productAdapterDelegate {
                // The view model decides whether to open the product and, if so, calls back with
                // the product id.
                viewModel.onProductClick(it) { productId -> navigator.goToProduct(productId, true) }
            },
            priceNoticeAdapterDelegate()
        )

        // The Glide request manager is tied to this fragment's lifecycle; banner clicks go to the
        // view model, which may emit one of the navigation events observed later.
        bannersAdapter = BannersAdapter(Glide.with(this)) { viewModel.onBannerClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as AppCompatActivity
        // Detaches any support action bar from the host activity; the cast throws if the host is
        // not an AppCompatActivity.
        activity.setSupportActionBar(null)

        // Embedded mode hides the title image and the banner above the catalog.
        if (isEmbedded) {
            binding.ivTitle.isGone = true
            binding.fragmentVpnBanner.isGone = true
        }

        binding.layoutEmpty.btSelect.setOnClickListener {
            onSelectRestaurantClickAction()
            viewModel.logClickSelectRestaurant()
        }

        binding.errorView.onRetryClickListener = View.OnClickListener { viewModel.onRetryClick() }

        // The adapter is created once in onCreate and outlives each view, so the observer is
        // registered here and unregistered in onDestroyView, keeping one registration per view.
        adapter.registerAdapterDataObserver(adapterItemsObserver)
        binding.recyclerView.run {
            setLayoutManager(LinearLayoutManager(view.context))
            setAdapter(this@CatalogFragment.adapter)
            setItemAnimator(null)
            addOnScrollListener(OnCompletelyVisibleScrollListener { viewModel.onCompletelyVisibleElement(it) })
        }

        // Pairs the list with the tab container; onDestroyView detaches the helper before anything
        // else.
        recyclerViewTabsHelper.attach(binding.recyclerView, binding.categoriesContainer)

        binding.recyclerBanners.run {
            setHasFixedSize(true)
            addOnScrollListener(OnCompletelyVisibleScrollListener { viewModel.onCompletelyVisibleBanner(it) })
            adapter = bannersAdapter
        }
        bannersScrollHelper.attachToRecyclerView(binding.recyclerBanners)
        // viewLifecycleScope, used by bannersScrollHelper, now follows the lifecycle of this view.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and text change both forward the query to onQueryChange and return its result
            // as the handled flag.
            override fun onQueryTextSubmit(p0: String?): Boolean = viewModel.onQueryChange(p0)

            override fun onQueryTextChange(p0: String?): Boolean = viewModel.onQueryChange(p0)
        })

        binding.btnOther.setOnClickListener {
            onSelectRestaurantClickAction()
            viewModel.logClickSelectRestaurant()
        }

        binding.categoriesContainer.tabSelectedListener = object : SlidingTabStripRedesign.TabSelectionListener {
            override fun onTabUnselected(tabView: View) { tabView.isSelected = false }
            override fun onTabSelected(tabView: View) { tabView.isSelected = true }
        }

        binding.swipeRefreshLayout.run {
            setColorSchemeColors(
                requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent)
            )

            setOnRefreshListener {
                viewModel.onRetryClick()
            }

            // Returning true blocks pull-to-refresh: while the list is visible, it is blocked if
            // the list is not at its top, the AppBar is not fully expanded, or the tabs or banners
            // are being dragged. Example: an offset of -120 after collapsing the AppBar returns
            // true, so no refresh starts; with the list hidden by an error, refresh is always
            // allowed.
            setOnChildScrollUpCallback { _, _ ->
                binding.recyclerView.isVisible && (binding.recyclerView.canScrollVertically(-1) ||
                        appBarOffset != 0 || binding.categoriesContainer.isDragging ||
                        binding.recyclerBanners.scrollState == RecyclerView.SCROLL_STATE_DRAGGING)
            }
        }

        binding.appbar.addOnOffsetChangedListener(appBarOffsetListener)

        // если список прокручен дальше первого элемента, свернуть AppBar
        binding.recyclerView.run {
            // Before the first layout, or while a layout is pending, the first visible position is
            // not reliable, so the check waits for the next layout pass and the listener removes
            // itself after one call.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        val lm = (v as RecyclerView).layoutManager as LinearLayoutManager
                        // A position above 0 means the restored list is scrolled past its first
                        // item, so the AppBar collapses without animation.
                        if (lm.findFirstCompletelyVisibleItemPosition() > 0) {
                            binding.appbar.setExpanded(false, false)
                        }
                    }
                })
            } else {
                val lm = layoutManager as LinearLayoutManager
                if (lm.findFirstCompletelyVisibleItemPosition() > 0) {
                    binding.appbar.setExpanded(false, false)
                }
            }
        }

        binding.cardDelivery.cardDelivery.setOnClickListener {
            viewModel.onDeliveryClick { navigator.goToDelivery(it) }
        }
    }

    @SuppressLint("InflateParams", "FragmentLiveDataObserve")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observers are attached after super has restored view state, with viewLifecycleOwner, so
        // they end with each view and are added again for the next one.
        with(viewModel) {
            errorMessage.observe(viewLifecycleOwner) {
                binding.errorView.errorMessage = it
                updateViewsVisibility()
            }

            catalogItems.observe(viewLifecycleOwner) {
                recyclerViewTabsHelper.updateAdapter(it.orEmpty())
            }

            itemCategories.observe(viewLifecycleOwner) {
                updateTabs(it)

                // While refreshFlag is true, each new set of top categories scrolls the tab strip
                // back to its start.
                if (viewModel.refreshFlag.value == true) {
                    binding.categoriesContainer.scrollTo(0, 0)
                }
            }

            header.observe(viewLifecycleOwner) {
                // A null header hides the whole selection container; otherwise all three texts are
                // resolved against resources.
                if (it != null) {
                    binding.selectionContainer.isVisible = true
                    binding.tvSelectionTitle.text = it.title.getString(resources)
                    binding.tvSelectionSubtitle.text = it.subtitle.getString(resources)
                    binding.btnOther.text = it.buttonText.getString(resources)
                } else {
                    binding.selectionContainer.isVisible = false
                }
            }

            loading.observe(viewLifecycleOwner) {
                binding.swipeRefreshLayout.isRefreshing = it
                updateViewsVisibility()
            }

            query.observe(viewLifecycleOwner) {
                // setQuery fires onQueryTextChange, which calls onQueryChange again, so the query
                // is set only when it differs from the displayed text.
                if (binding.searchView.query?.toString() != it) binding.searchView.setQuery(it, false)
            }

            // EventObserver wraps each one-shot event; activating a top category selects its tab
            // and collapses the AppBar with animation.
            activateTopCategoryEvent.observe(viewLifecycleOwner, EventObserver {
                recyclerViewTabsHelper.forceActivateTab(it)
                binding.appbar.setExpanded(false, true)
            })

            linkNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToLink(it) })
            customScreenNavigationEvent.observe(
                viewLifecycleOwner, EventObserver { navigator.goToCustomScreen(it) }
            )
            surveyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goToSurvey()
            })
            restaurantNavigationEvent.observe(
                viewLifecycleOwner, EventObserver { navigator.goToRestaurant(it) }
            )
            offersNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOffers(it) })
            offerIdNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOffer(it) })
            // Award ids are routed through the same goToOffer call as offer ids.
            awardIdNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOffer(it) })
            catalogNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver { navigator.goToCatalog(it) }
            )
            catalogCategoryNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver { navigator.goToCatalogCategory(it) }
            )
            catalogProductNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver { navigator.goToCatalogProduct(it) }
            )
            availableSubscriptionIdNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver { navigator.goToAvailableSubscription(it) }
            )
            activeSubscriptionIdNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver { navigator.goToActiveSubscription(it) }
            )
            subscriptionPaymentNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver { navigator.goToSubscriptionPayment(it) }
            )
            orderingLoyaltyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goToOrderingLoyalty()
            })
            orderHistoryCardNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver { navigator.goToOrderHistoryCard(it) }
            )
            mapNavigationEvent.observe(
                viewLifecycleOwner,
                EventObserver { navigator.goToMap(it) }
            )
            banners.observe(viewLifecycleOwner) {
                bannersAdapter.items = it
                // Banners show only when the catalog list has items and there is at least one
                // banner; the bottom spacer is then 0, otherwise offset_16 pixels. Example: three
                // banners with an empty catalog gives hidden banners and an offset_16 spacer.
                val bottomSpaceSize = if (adapter.itemCount > 0 && it.isNotEmpty()) {
                    binding.bannersLayout.isVisible = true

                    if (viewModel.refreshFlag.value == true) {
                        binding.recyclerBanners.scrollToPosition(0)
                    }

                    0
                } else {
                    binding.bannersLayout.isVisible = false
                    resources.getDimensionPixelOffset(CommonR.dimen.offset_16)
                }

                // Layout params are reassigned only when the height changes, since assigning them
                // requests a new layout.
                if (binding.spaceBanners.layoutParams?.height != bottomSpaceSize) {
                    val layoutParams =
                        binding.spaceBanners.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.height = bottomSpaceSize
                    binding.spaceBanners.layoutParams = layoutParams
                }
            }
            // The delivery card and its spacer are shown or hidden together.
            isDeliveryAvailable.observe(viewLifecycleOwner) {
                binding.cardDelivery.cardDelivery.isVisible = it
                binding.spaceDelivery.isVisible = it
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onResume() {
        super.onResume()
        // Three exclusive cases, checked in order: a change in location availability reloads;
        // otherwise a return after onStop with the same view re-sends the restaurant and any
        // pending category; otherwise a shown error retries. Example: location enabled in settings
        // while stopped takes the first branch even though isStopped is true.
        requireContext().run {
            val locationAvailable = hasLocationPermission() && hasEnabledLocationProvider()
            if (isLocationAvailable != locationAvailable) {
                isLocationAvailable = locationAvailable
                viewModel.onRetryClick()
            } else if (isStopped && !isViewDestroyed) {
                viewModel.onRestaurantSelect(restaurantId)
                categoryId?.let {
                    requireArguments().remove(KEY_CATEGORY_ID)
                    viewModel.activateCategory(it)
                }
            } else if (viewModel.errorMessage.value != null) {
                viewModel.onRetryClick()
            }
        }
        // Both flags are cleared, so a later resume without a stop reaches only the location or
        // error branch.
        isStopped = false
        isViewDestroyed = false
    }

    override fun onDestroyView() {
        // The helpers and adapters live as long as the fragment, so they are unhooked from this
        // view here; nulling the adapters lets the RecyclerViews drop their old views.
        recyclerViewTabsHelper.detach()
        adapter.unregisterAdapterDataObserver(adapterItemsObserver)
        bannersScrollHelper.attachToRecyclerView(null)
        binding.appbar.removeOnOffsetChangedListener(appBarOffsetListener)
        binding.recyclerView.adapter = null
        binding.recyclerBanners.adapter = null
        super.onDestroyView()
        isViewDestroyed = true
        // Reset so the new view does not start with the previous view's collapse offset.
        appBarOffset = 0
    }

    /* Private methods */

    private val adapterItemsObserver = object : RecyclerView.AdapterDataObserver() {
        // Every granular change funnels into onChanged, so any change in list contents recomputes
        // visibility.
        override fun onChanged() {
            updateViewsVisibility()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            onChanged()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            onChanged()
    }

    /**
     * Opens the restaurant picker and observes the LiveData it returns with restaurantObserver for
     * this view's lifecycle.
     */
    private fun onSelectRestaurantClickAction() {
        navigator.goToRestaurantSelect()
            .apply { removeObservers(this@CatalogFragment) }
            .observe(viewLifecycleOwner, restaurantObserver)
    }

    /**
     * A chosen restaurant's id is forwarded to the view model; a null result is ignored.
     */
    private val restaurantObserver: EventObserver<RestaurantShort> =
        EventObserver { it?.let { viewModel.onRestaurantSelect(it.id) } }

    private fun updateViewsVisibility() {
        // Does nothing unless the fragment is attached, since it reads resources and the view
        // binding.
        if (isAdded) {
            val hasError = viewModel.errorMessage.value != null
            val hasItems = viewModel.catalogItems.value?.isNotEmpty() ?: false
            val hasLoading = viewModel.loading.value ?: false
            // Content shows only with items and no error. Examples: items plus an error show only
            // errorView; no items, no loading and no error show the empty layout; no items while
            // loading show neither list nor empty layout.
            val visible = hasItems && !hasError

            binding.errorView.isVisible = hasError
            binding.recyclerView.isVisible = visible

            binding.bannersLayout.isVisible = visible && bannersAdapter.itemCount > 0
            val bottomSpaceSize = if (binding.bannersLayout.isVisible) {
                0
            } else {
                resources.getDimensionPixelOffset(CommonR.dimen.offset_16)
            }

            if (binding.spaceBanners.layoutParams?.height != bottomSpaceSize) {
                val layoutParams =
                    binding.spaceBanners.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = bottomSpaceSize
                binding.spaceBanners.layoutParams = layoutParams
            }

            binding.categoriesContainer.isVisible = visible
            // In embedded mode the selection header stays hidden even when content is shown.
            binding.selectionContainer.isVisible = visible && !isEmbedded

            binding.layoutEmpty.layoutEmpty.isVisible = !hasItems && !hasLoading && !hasError
        }
    }

    @SuppressLint("InflateParams")
    private fun updateTabs(topCategories: List<TopCategoryVO>) {
        // The helper receives a factory that inflates one tab TextView per top category; tab
        // clicks are reported to onTopCategoryClick.
        recyclerViewTabsHelper.updateTabs(topCategories) { topCategory ->
            (layoutInflater.inflate(R.layout.feature_catalog_item_tab, null, false) as TextView)
                .apply {
                    // The size is set in pixels from the dimension, overriding whatever the tab
                    // layout declares.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(CommonR.dimen.text_16)
                    )
                    text = topCategory.name
                    this.setOnClickListener { viewModel.onTopCategoryClick(topCategory) }
                }
        }
    }

    /**
     * Метод для прокрутки списка в начало
     */
    fun scrollToTop() {
        // Expands the AppBar only when it is collapsed, and animates only if the AppBar has been
        // laid out.
        if (appBarOffset != 0) {
            binding.appbar.setExpanded(true, binding.appbar.isLaidOut)
        }
        recyclerViewTabsHelper.scrollToTop()
    }

    /**
     * Reuses an existing instance: it stores the new restaurant in arguments so later reads and
     * onResume use it, drops any pending category from arguments and activates the given category
     * directly, which may be null.
     */
    fun update(restaurantId: String?, categoryId: String?) {
        requireArguments().apply {
            putString(KEY_RESTAURANT_ID, restaurantId)
            remove(KEY_CATEGORY_ID)
        }
        viewModel.onRestaurantSelect(restaurantId)
        viewModel.activateCategory(categoryId)
    }

    public override fun onPause() {
        super.onPause()
        viewModel.onViewPaused()
    }

    companion object {
        private const val KEY_RESTAURANT_ID = "restaurantId"
        private const val KEY_CATEGORY_ID = "categoryId"
        private const val KEY_IS_EMBEDDED = "isEmbedded"

        /**
         * All three values go into the arguments; null ids are stored as null and read back as
         * null by the getters.
         */
        fun create(
            restaurantId: String? = null,
            categoryId: String? = null,
            isEmbedded: Boolean = false
        ): CatalogFragment =
            CatalogFragment().apply {
                arguments = bundleOf(
                    KEY_RESTAURANT_ID to restaurantId,
                    KEY_CATEGORY_ID to categoryId,
                    KEY_IS_EMBEDDED to isEmbedded
                )
            }
    }
}

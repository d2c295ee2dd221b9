/*
 * Shows the offers screen as one RecyclerView fed by the view model's combinedItems, with one
 * delegate per kind of row, each routing its clicks back into the view model. onCreate configures
 * the view model from the arguments and builds the adapter and the awards binder; onViewCreated
 * then wires the views and the adapter data observer, and onViewStateRestored subscribes to the
 * view model's LiveData and turns its events into navigator calls. The adapter outlives each view,
 * so its data observer is registered once per view and removed again in onDestroyView. onResume
 * re-checks location availability to choose between a reload and a location-change callback.
 * Several callbacks retry focusing the promo code field until it is found.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.menu.bannersAdapterDelegate

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.offers.shared.sections.AppLocation
import ru.ralnotra.android.feature.vpn.BindingFactory

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.ui.IResourceString

class OffersSectionsFragment : ScreenFragment(R.layout.feature_offers_fragment_offer_sections) {

    companion object Factory {

        /**
         * Stores the three optional values through the argument-backed properties and always sets
         * appLocation to MAIN; the section parameter is stored in categoryId.
         */
        fun newInstance(
            restaurantId: String? = null,
            promo: String? = null,
            section: String? = null
        ): OffersSectionsFragment {
            return OffersSectionsFragment().apply {
                this.restaurantId = restaurantId
                this.promo = promo
                this.categoryId = section
                appLocation = AppLocation.MAIN
            }
        }
    }

    /**
     * Resolved on first use and scoped to this fragment, so the same instance and its state
     * survive configuration changes.
     */
    override val viewModel: OffersSectionsViewModel by lazy {
        ViewModelProvider(this)[OffersSectionsViewModel::class.java]
    }

    /**
     * Holds the navigator found by getNavigator, so the parent and activity lookup runs only once.
     */
    private val navigatorInjector = NavigatorInjector()

    /**
     * Null outside the view's lifetime, which is why most uses go through binding?. or
     * requireNotNull.
     */
    private val binding by viewBinding(BindingFactory())

    /**
     * Created in onCreate and kept across view recreations; any access before onCreate throws.
     */
    private lateinit var sectionsAdapter: SectionsAdapter

    private var restaurantId: String? by nullableArgument()

    // promo code which is put into the promo code field once it is shown
    private var promo: String? by nullableArgument()

    /**
     * Set from the section argument in newInstance and reset to null by setRestaurantAndPromo.
     */
    private var categoryId: String? by nullableArgument()

    /**
     * Read in onCreate and onViewCreated; only MAIN keeps the app bar and fragmentVpnBanner
     * visible and binds the awards block.
     */
    private var appLocation: AppLocation by argument()

    // whether the location permission was granted and location was enabled
    private var wasGooglePlayAvailable = false

    /**
     * Set by onStop and cleared at the end of onResume, so onResume can tell a return from the
     * stopped state apart from a plain resume.
     */
    private var wasStopped = false

    /**
     * Built in onCreate from the view model's isRemoteDelivery and the navigator, and bound to the
     * awards views only for MAIN.
     */
    private lateinit var awardsCountsViewHelper: SectionLifecycleBinder

    /**
     * Insertions and removals are routed into onChanged; range changes and moves keep
     * RecyclerView's empty default handlers and trigger nothing.
     */
    private val onSectionsDataChangedObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        // Recomputes the refresh and empty states from the adapter's new count, treating loading
        // as false while the view model has no value yet. It then retries the promo focus, since
        // the field may have just appeared.
        override fun onChanged() {
            val itemCount = sectionsAdapter.itemCount

            updateRefreshState(itemCount, viewModel.loading.value ?: false)
            updateEmptyState(itemCount)

            focusPromoCodeField()
        }
    }

    /**
     * Passed to the BigFest banner binder and added to the view lifecycle in onViewCreated, so
     * both share one observer.
     */
    private val onCitySectionLifecycle = SimpleLifecycleObserver()

    private fun prepareSectionsAdapter(): SectionsAdapter {
        // One Glide request manager, tied to this fragment's lifecycle, is shared by every
        // image-loading delegate.
        val requestManager = Glide.with(this)

        // Horizontal spacing in pixels, taken from the offset_16 dimension, used by the offers and
        // award carousels.
        val defaultItemHorizontalSpacing =
            resources.getDimensionPixelOffset(R.dimen.offset_16)

        val delegatesManager = AdapterDelegatesManager<List<ListItem>>()
        delegatesManager.addDelegate(offersHeaderAdapterDelegate { viewModel.onSearchBlockClick() })
        delegatesManager.addDelegate(
            bannerDelegate(requestManager, AdventBannerLogger(viewModel)) { viewModel.onAdventBannerClick() }
        )
        delegatesManager.addDelegate(
            citiesDelegate(
                { viewModel.onCityClick(it) },
                { viewModel.onCitySelectionClick() },
                requestManager
            )
        )
        delegatesManager.addDelegate(emptyRestaurantDelegate { viewModel.onMyRestaurantClick(it) })
        delegatesManager.addDelegate(promoBannersAdapterDelegate())
        // The promo row's second callback runs the same delayed focus attempt used on resume and
        // on data changes.
        delegatesManager.addDelegate(
            promocodeDelegate(
                { viewModel.onPromoBannerImpressed(it) },
                { focusPromoCodeField() },
                { viewModel.onPromocodeAction(it) }
            )
        )
        delegatesManager.addDelegate(
            offersHorizontalListAdapterDelegate(
                requestManager,
                OfferClickHandler(viewModel),
                { HorizontalMarginImageDelegate(defaultItemHorizontalSpacing) }
            )
        )
        delegatesManager.addDelegate(bannersAdapterDelegate())
        delegatesManager.addDelegate(
            awardThresholdAdapterDelegate(
                ThresholdCardClickHandler(viewModel),
                { HorizontalMarginImageDelegate(defaultItemHorizontalSpacing) },
                requestManager
            )
        )
        // The BigFest banner block is assembled from separate inflater, matcher, binder and
        // holder-factory objects; the binder receives onCitySectionLifecycle, the same observer
        // attached to the view lifecycle.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate<BigFestBannerSection, ListItem, BindingRootView>(
                BannersInflater,
                ItemsMatcher(),
                BannersBlockBinder(
                    requestManager,
                    BannerClickHandler(viewModel),
                    onCitySectionLifecycle,
                    BannerAttachedHandler(viewModel)
                ),
                HolderFactory
            )
        )

        // Items are diffed asynchronously with OffersDiffUtilCallback, so assigning items returns
        // before the rows update.
        return SectionsAdapter(OffersDiffUtilCallback(), delegatesManager)
    }

    /**
     * Returns the cached navigator if there is one. Otherwise it asks the parent fragment, then
     * the activity, whichever implements NavigatorProvider first. It fails if neither does, or if
     * the returned object is not an OffersNavigator.
     */
    private fun getNavigator(): OffersNavigator {
        val injected = navigatorInjector.navigator
        if (injected != null) {
            return injected as OffersNavigator
        }

        val provider = parentFragment as? NavigatorProvider ?: activity as? NavigatorProvider
            ?: error("Could not find NavigatorProvider for $this")
        val navigator = provider.getNavigator(OffersNavigator::class.java)
        if (navigator !is OffersNavigator && navigator != null) {
            error("${navigator.javaClass.canonicalName} does not implement ${OffersNavigator::class.java.canonicalName}")
        }

        navigatorInjector.navigator = navigator
        return navigator as OffersNavigator
    }

    /**
     * Resets categoryId to null and hands the restaurant to the view model; when promo is
     * non-null, it also schedules the focus attempt.
     */
    fun setRestaurantAndPromo(restaurantId: String?, promo: String?) {
        this.restaurantId = restaurantId
        this.promo = promo
        categoryId = null
        viewModel.setRestaurantId(restaurantId)
        focusPromoCodeField()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start samples location availability. After recreation the flag keeps its
        // initial false, so the first onResume counts as a change whenever location is available.
        if (savedInstanceState == null) {
            val context = requireContext()
            wasGooglePlayAvailable =
                LocationUtils.hasCoarseLocationPermission(context) &&
                        LocationUtils.isLocationEnabled(context)
        }

        val location = appLocation
        // Any location other than MAIN counts as not main; only MAIN hides the toolbar back button
        // here, and other locations leave it unchanged.
        val isNotMainLocation = location != AppLocation.MAIN
        viewModel.isNotMainLocation = isNotMainLocation
        viewModel.appLocation = location
        if (!isNotMainLocation) {
            viewModel.toolbarState.isBackVisible.value = false
        }

        // Runs on every creation, including recreation, so the view model has the current
        // restaurant before any observer attaches.
        viewModel.setRestaurantId(restaurantId)

        // Order matters: onViewCreated reads these lateinit fields. getNavigator also runs here,
        // so a NavigatorProvider parent or activity must already be present at creation.
        sectionsAdapter = prepareSectionsAdapter()
        awardsCountsViewHelper = SectionLifecycleBinder(
            viewModel.isRemoteDelivery,
            getNavigator()
        )
    }

    override fun onDestroyView() {
        // The observer is added once per view in onViewCreated and removed here, so a recreated
        // view does not register it twice. Setting the adapter to null detaches the destroyed
        // RecyclerView from the adapter, which lives on.
        sectionsAdapter.unregisterAdapterDataObserver(onSectionsDataChangedObserver)
        binding?.recyclerView?.adapter = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Retries the promo focus each time the screen comes back to the foreground.
        focusPromoCodeField()

        val context = requireContext()
        val currentIsAvailable =
            LocationUtils.hasCoarseLocationPermission(context) &&
                    LocationUtils.isLocationEnabled(context)

        // For example, if the stored value is false and permission is now granted with location
        // on, the current value is true. isChanged is then true, and the stored value becomes
        // true.
        val isChanged = wasGooglePlayAvailable != currentIsAvailable
        if (isChanged) {
            wasGooglePlayAvailable = currentIsAvailable
        }

        // reload when location availability changed or a restaurant is already selected
        if (!isChanged && viewModel.selectedRestaurant.value == null) {
            // If availability is unchanged and no restaurant is selected, the screen reloads with
            // the stored restaurantId only after a stop and only while a view exists; a plain
            // resume does nothing here.
            if (wasStopped && view != null) {
                viewModel.setRestaurantId(restaurantId)
            }
        } else {
            viewModel.onGooglePlayStateChanged()
        }
        // Reset after the check, so the next onResume reloads only if another onStop happens
        // first.
        wasStopped = false

        // Rebinds the first EmptyCitySection row, if the current list has one, so that row is
        // bound again on each resume.
        viewModel.combinedItems.value?.indexOfFirst { it is EmptyCitySection }?.let {
            if (it != -1) sectionsAdapter.notifyItemChanged(it)
        }
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = requireNotNull(binding)

        (activity as AppCompatActivity).setSupportActionBar(null)

        // Outside MAIN the app bar and fragmentVpnBanner are hidden, and the awards block is never
        // bound.
        if (appLocation != AppLocation.MAIN) {
            with(viewBinding) {
                appBarLayout.visibility = View.GONE
                fragmentVpnBanner.visibility = View.GONE
            }
        } else {
            awardsCountsViewHelper.bind(
                viewLifecycleOwner,
                viewBinding.layoutAwards,
                viewBinding.coordinatorLayout,
                viewBinding.recyclerView
            )
        }

        requireNotNull(binding).swipeRefreshLayout.apply {
            setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
            setOnRefreshListener { viewModel.onRefresh() }
            // Pull-to-refresh starts only when the list cannot scroll further up; without a
            // binding the callback reports false, which allows the pull.
            setOnChildScrollUpCallback { _, _ ->
                binding?.recyclerView?.canScrollVertically(-1) ?: false
            }
        }

        val recyclerView = requireNotNull(binding).recyclerView
        recyclerView.setHasFixedSize(true)
        // Each row's decoration is chosen by its section id, looked up through the adapter's
        // getSectionId, which is null for rows that are not an OfferItem.
        binding?.recyclerView?.addItemDecoration(
            ItemDecorationWrapper { position -> sectionsAdapter.getSectionId(position) }
        )
        binding?.recyclerView?.addItemDecoration(HorizontalDividerDecoration())
        recyclerView.adapter = sectionsAdapter

        viewBinding.errorView.onRetryClickListener = { viewModel.onRefresh() }

        // The observer shared with the BigFest binder receives this view's lifecycle events, not
        // the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(onCitySectionLifecycle)
        sectionsAdapter.registerAdapterDataObserver(onSectionsDataChangedObserver)
    }

    /**
     * The subscriptions here use viewLifecycleOwner, so they stop when the view is destroyed and
     * are created again for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val viewBinding = requireNotNull(binding)

        // Assigning items starts an asynchronous diff; the resulting insertions and removals then
        // reach onSectionsDataChangedObserver.
        viewModel.combinedItems.observe(viewLifecycleOwner, ObserverWrapper<List<ListItem>> { items ->
            sectionsAdapter.items = items
        })
        // The refresh state follows every loading change, but the empty state is recomputed only
        // when loading becomes true. For example, 0 items with loading true hides the
        // RecyclerView.
        viewModel.loading.observe(viewLifecycleOwner, ObserverWrapper<Boolean> { isLoading ->
            val itemCount = sectionsAdapter.itemCount
            updateRefreshState(itemCount, isLoading)
            if (isLoading) {
                updateEmptyState(itemCount)
            }
        })
        viewBinding.viewCart.setOnClickListener { viewModel.onCartBtnClick() }

        // Navigation events are handed to the navigator, which getNavigator resolves on first use
        // and caches.
        viewModel.addressChangeNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })
        viewModel.offerNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().showCityOffersTab()
        })
        viewModel.loyaltyOfferNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().showLoyaltyTab()
        })
        viewModel.residenceIndexError.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })
        viewModel.citySearchNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })
        viewModel.nonBoundRestaurantClickNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().showCityOffersTab()
        })

        // The cart button is shown while the cart holds at least one item: a count of 0 hides it,
        // and a count of 3 shows it.
        viewModel.cartDataHolder.cart.itemsCount().map { count -> count > 0 }
            .observe(viewLifecycleOwner, ObserverWrapper<Boolean> { isCartVisible ->
                viewBinding.viewCart.isVisible = isCartVisible
            })
        // Any selected-restaurant value, including null and the value delivered when the observer
        // attaches, scrolls the list back to the top.
        viewModel.selectedRestaurant.observe(viewLifecycleOwner, ObserverWrapper<Any?> {
            viewBinding.recyclerView.scrollToPosition(0)
        })

        viewModel.rewardsNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })
        viewModel.formDataError.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })
        viewModel.formDataErrorState.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })
        viewModel.restaurantNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })
        viewModel.promocodeNavigation.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })

        viewModel.cityOffersNavigation.observe(viewLifecycleOwner, EventObserver { data: BoundData<Unit> ->
            getNavigator().openCityOffers(data)
        })
        viewModel.offersNavigation.observe(viewLifecycleOwner, EventObserver { data: BoundData<Unit> ->
            getNavigator().openOffers(data)
        })
        viewModel.showBigFestBanner.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            getNavigator().showBigFestBanner()
        })
        viewModel.openAdventOffer.observe(viewLifecycleOwner, EventObserver { params: AdventOfferIdLogParams ->
            getNavigator().logAdventOffer(viewModel.offersSource, params)
        })
        // The navigator builds the alert dialog, which is shown in the child fragment manager
        // under the tag promocode_alert.
        viewModel.showPromoAlert.observe(viewLifecycleOwner, EventObserver { message: IResourceString ->
            getNavigator().showPromoAlert(message)
                .show(childFragmentManager, "promocode_alert")
        })

        // App-wide event streams are observed as well, so messages, refresh requests and
        // navigations from anywhere in the app reach this screen while its view exists.
        AppEvents.messages.observe(viewLifecycleOwner, EventObserver {
            getNavigator().showMessage(it)
        })
        AppEvents.refreshes.observe(viewLifecycleOwner, EventObserver {
            viewModel.onRefresh()
        })
        AppEvents.navigations.observe(viewLifecycleOwner, EventObserver {
            getNavigator().navigate(it)
        })
    }

    /**
     * With exactly two items, refresh is disabled during loading, and once loading ends a running
     * spinner is stopped but never started. With any other count, refresh stays enabled and the
     * spinner shows exactly while loading. For example, 5 items with loading true is enabled and
     * spinning; 2 items with loading true is disabled with the spinner untouched.
     */
    private fun updateRefreshState(itemCount: Int, isLoading: Boolean) {
        binding?.let { binding ->
            val refreshLayout = binding.swipeRefreshLayout

            if (itemCount == 2) {
                refreshLayout.isEnabled = !isLoading
                if (refreshLayout.isRefreshing && !isLoading) {
                    refreshLayout.isRefreshing = false
                }
            } else {
                refreshLayout.isEnabled = true
                refreshLayout.isRefreshing = isLoading
            }
        }
    }

    /**
     * Shows the RecyclerView only when there is at least one item, and hides a visible error view
     * once the list is visible. With 0 items the error view is left as it is; it is never shown
     * here.
     */
    private fun updateEmptyState(itemCount: Int) {
        binding?.let { binding ->
            val errorView = binding.errorView
            val recyclerView = binding.recyclerView

            recyclerView.isVisible = itemCount > 0

            if (errorView.isVisible && recyclerView.isVisible) {
                errorView.isVisible = false
            }
        }
    }

    /**
     * Does nothing without a view or a pending promo. The delayed check re-reads promo, so a run
     * scheduled after an earlier run has already cleared it does nothing; etCode is searched for
     * anywhere under the root view.
     */
    private fun focusPromoCodeField() {
        val rootView = view ?: return

        promo?.also {
            rootView.postDelayed({
                if (promo != null) {
                    val editText = rootView.findViewById<EditText>(R.id.etCode)

                    if (editText != null) {
                        // The keyboard is requested only if the field actually took focus.
                        if (editText.requestFocus()) {
                            val manager = editText.context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            manager?.showSoftInput(editText, 0)
                        }

                        // Cleared once the field is found, even if focus failed, so later calls
                        // stop trying. If the field is not yet on screen, promo is kept and the
                        // next caller (resume, data change or promo row) retries.
                        promo = null
                    }
                }
            }, 100)
        }
    }
}

/*
 * Shows loyalty offer sections in a list driven by LoyaltySectionsViewModel and routes the user's
 * actions back to that view model or to the navigator. onCreate reads the arguments into the view
 * model and builds one adapter from item delegates, and the adapter lasts as long as the fragment.
 * onViewCreated wires the toolbar, the swipe-to-refresh and the list, then registers an adapter
 * observer. That observer keeps the refresh and empty states in step with the item count.
 * onViewStateRestored subscribes to the view model's LiveData for list items, loading, errors and
 * navigation events. onResume uses location availability and the stop and destroy flags to choose
 * how to reload the restaurant.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.feature.loyalty.LoyaltySectionsViewModel
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentOfferSectionsBinding

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

class OfferSectionsFragment :
    ScreenFragment(R.layout.feature_loyalty_fragment_offer_sections),
    NavigationCallbacks,
    NavigatorProvider {

    private val viewModelInjector = ViewModelInjector()
    /**
     * Hands the sections view model to the base screen under the AnalyticsEvent2 type.
     */
    override val viewModel: AnalyticsEvent2
        get() = sectionsViewModel

    /**
     * Nullable while no view exists, so the helpers that may run without a view return early when
     * it is null.
     */
    private val binding: FeatureLoyaltyFragmentOfferSectionsBinding? by viewBinding(
        FeatureLoyaltyFragmentOfferSectionsBinding::bind
    )
    private val navigatorInjector = NavigatorInjector()
    private val sectionsViewModel: LoyaltySectionsViewModel by viewModelInjector
    private lateinit var sectionsAdapter: SectionsAdapter
    /**
     * Runs on every list change while a view is attached, because it is registered in
     * onViewCreated and unregistered in onDestroyView.
     */
    private val sectionsObserver: AdapterDataObserver = object : AdapterDataObserver() {

        override fun onChanged() {
            val itemCount = sectionsAdapter.itemCount
            // A loading state that has not been set yet counts as not loading.
            val loading = sectionsViewModel.loadingState.value ?: false
            updateRefreshState(itemCount, loading)
            updateEmptyState(itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
            onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
            onChanged()
    }
    /**
     * Set only on a fresh start, not after a state restore, and compared against the current value
     * in onResume.
     */
    private var locationEnabled: Boolean = false
    /**
     * Set by onStop and by onDestroyView, and both are cleared at the end of onResume so each
     * resume sees only what happened since the last one.
     */
    private var wasStopped = false
    private var wasDestroyed = false

    // Resolved from the parent fragment or the activity
    private val navigator: SectionsNavigator by navigatorInjector

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getNavigator(type: Class<T>): T {
        return this as T
    }

    override fun onBackPressed() {
        navigator.onBackPressed()
    }

    override fun goUp() {
    }

    override fun onReload() {
        navigator.onReload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when there is no saved state; after a restore the flag keeps false, so if
        // location is on, the first onResume sees a change.
        savedInstanceState ?: with(requireContext()) {
            locationEnabled = hasCoarseLocationPermission() && isLocationEnabled()
        }
        // A missing IS_FROM_START argument gives false, so the cache is not used.
        sectionsViewModel.useCache = requireArguments().getBoolean(IS_FROM_START, false)
        sectionsViewModel.setRestaurantId(requireArguments().getString(RESTAURANT_ID))

        val requestManager = Glide.with(this)
        // A lambda, so the view lifecycle owner is read when items bind; reading it in onCreate
        // would throw, because no view exists yet.
        val lifecycleOwnerProvider = { viewLifecycleOwner }
        val recyclerOffset = resources.getDimensionPixelOffset(R.dimen.offset_empty)
        // Each delegate handles one kind of list item: section and header actions go through
        // forwardAction, and the empty item's retry refreshes the view model.
        val delegatesManager = DelegatesManager()
            .add(
                sectionsListItem(
                    actionHandler = { forwardAction(it) },
                    viewPool = RecyclerView.RecycledViewPool(),
                    requestManager = requestManager,
                    lifecycleOwnerProvider = lifecycleOwnerProvider,
                    loadInvalidator = { forwardAction(it) },
                    scrollStates = LinkedHashMap(),
                )
            ).add(
                headerListItem(
                    actionHandler = { forwardAction(it) }
                )
            ).add(
                emptyListItem(
                    actionHandler = { sectionsViewModel.refresh() }
                )
            ).add(
                loadingListItem()
            ).add(
                bannerListItem(
                    requestManager = requestManager,
                    lifecycleOwnerProvider = lifecycleOwnerProvider,
                    offsetProvider = { recyclerOffset }
                )
            )
        // Built once per fragment instance and reattached to each new RecyclerView in
        // onViewCreated.
        sectionsAdapter = SectionsAdapter(SectionsDiffCallback(), delegatesManager)
    }

    override fun onDestroyView() {
        // Detach the observer and the adapter before the view goes, so the adapter kept by the
        // fragment no longer holds the old RecyclerView.
        sectionsAdapter.unregisterAdapterDataObserver(sectionsObserver)
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
        wasDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()

        val locationPermission = context.hasCoarseLocationPermission()
        val locationEnabled =
            locationPermission && context.isLocationEnabled()

        // If the coarse location permission was granted while away, the value changes from false
        // to true, so the restaurant is invalidated.
        if (locationEnabled != this.locationEnabled) {
            this.locationEnabled = locationEnabled
            sectionsViewModel.invalidateRestaurant()
        } else {
            // If the fragment came back after onStop with its view still alive, the restaurant id
            // is set again from the arguments; otherwise the restaurant is invalidated only when
            // uiState already holds a value, which is the state that shows the error view.
            if (wasStopped && !wasDestroyed) {
                sectionsViewModel.setRestaurantId(requireArguments().getString(RESTAURANT_ID))
            } else {
                if (sectionsViewModel.uiState.value != null) {
                    sectionsViewModel.invalidateRestaurant()
                }
            }
        }

        wasStopped = false
        wasDestroyed = false

        // This is null while combinedItems has no value and -1 when there is no EmptyCitySection;
        // otherwise only that one row is rebound.
        val itemIndex =
            sectionsViewModel.combinedItems.value?.indexOfFirst { it is EmptyCitySection }
        if (itemIndex == null || itemIndex == -1) return

        sectionsAdapter.notifyItemRangeChanged(itemIndex, 1)
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(checkNotNull(binding)) {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            swipeRefreshLayout.run {
                setColorSchemeColors(
                    requireContext().getThemeColor(R.attr.colorAccent)
                )
                setOnRefreshListener { refresh() }
                // Lets a pull start the refresh only when the list cannot scroll further up.
                setOnChildScrollUpCallback { _, _ ->
                    recyclerView.canScrollVertically(-1)
                }
            }
            recyclerView.run {
                setHasFixedSize(true)
                addItemDecoration(RecyclerInsetsDecoration { requireContext() })
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Swipe stays enabled only while the first item is the first one visible;
                        // with a layout manager that is not linear, the cast gives null and swipe
                        // is disabled.
                        swipeRefreshLayout.isEnabled =
                            (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0
                    }

                })
                adapter = sectionsAdapter
            }
            errorView.onRetryClickListener = View.OnClickListener { refresh() }
        }

        // Registered after the adapter is attached, and matched by the unregister call in
        // onDestroyView.
        sectionsAdapter.registerAdapterDataObserver(sectionsObserver)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped with the view and registered
     * again for each new one.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(checkNotNull(binding)) {
            with(sectionsViewModel) {
                combinedItems.observe(
                    viewLifecycleOwner,
                    {
                        sectionsAdapter.submitList(it)
                    }
                )
                loadingState.observe(
                    viewLifecycleOwner,
                    {
                        updateRefreshState(sectionsAdapter.itemCount, it)
                    }
                )
                // Each address change event passes the navigator's restaurant selection events to
                // unconsumedEventObserver.
                addressChangeNavigation.observe(
                    viewLifecycleOwner,
                    EventObserver {
                        unconsumedEventObserver.value.observeEventSource(
                            navigator.restaurantSelectionEvents()
                        )
                    }
                )
                // The navigator gets only the section id in place of the full section, and the
                // bind type, bind id and enabled flag are kept.
                sectionNavigation.observe(
                    viewLifecycleOwner,
                    EventObserver { boundSection: BoundData<OffersSection> ->
                        navigator.navigateToSection(
                            BoundData(
                                boundSection.bindType,
                                boundSection.bindId,
                                boundSection.data.id,
                                boundSection.enabled
                            )
                        )
                    }
                )

                loyaltyOfferNavigation.observe(
                    viewLifecycleOwner,
                    EventObserver { boundOffer: BoundData<Offer> ->
                        navigator.navigateToOffer(
                            BoundData(
                                boundOffer.bindType,
                                boundOffer.bindId,
                                boundOffer.data.id,
                                boundOffer.enabled
                            )
                        )
                    }
                )

                // The error view is shown whenever uiState holds any value and hidden when it is
                // null.
                uiState.observe(
                    viewLifecycleOwner,
                    { state ->
                        errorView.visibility = if (state != null) View.VISIBLE else View.GONE
                    }
                )
            }
        }

    }

    /**
     * Used as a statement, so any other SectionsAction subtype is ignored.
     */
    private inline fun forwardAction(action: SectionsAction) {
        when (action) {
            is OfferItemSelected -> sectionsViewModel.selectItem(action.selectedItem)
            is LoadInvalidationRequested ->
                sectionsViewModel.invalidateSection(action.sectionKey)
        }
    }

    /**
     * An empty list is hidden; if the error view and a non-empty list would both show, the list
     * wins and the error view is hidden.
     */
    private fun updateEmptyState(itemCount: Int) {
        with(binding ?: return) {
            val errorView = errorView
            val recyclerView = recyclerView
            recyclerView.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
            if (errorView.visibility == View.VISIBLE &&
                recyclerView.visibility == View.VISIBLE
            ) {
                errorView.visibility = View.GONE
            }
        }
    }

    private fun updateRefreshState(itemCount: Int, refreshing: Boolean) {
        val swipeRefreshLayout = this.binding?.swipeRefreshLayout ?: return
        // With exactly 2 items, swipe is disabled during loading and a spinner is only ever
        // stopped; with any other count, for example 5 items while loading, swipe is enabled and
        // the spinner shows.
        if (itemCount == 2) {
            swipeRefreshLayout.isEnabled = !refreshing
            if (swipeRefreshLayout.isRefreshing && !refreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        } else {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.isRefreshing = refreshing
        }
    }

    private fun refresh() {
        sectionsViewModel.refresh()
    }

    private class SectionsAdapter(
        itemCallback: DiffUtil.ItemCallback<IDetail>,
        delegatesManager: DelegatesManager
    ) : DelegateAdapter<IDetail>(itemCallback, delegatesManager),
        SectionTitleProvider {

        /**
         * Only OfferItem rows have a title; other rows and out-of-range positions give null.
         */
        override fun getSectionTitle(position: Int): String? {
            return (items.getOrNull(position) as? OfferItem)?.title
        }
    }

    companion object {
        /**
         * These are argument keys read in onCreate, and RESTAURANT_ID again in onResume.
         */
        private const val IS_FROM_START = "isFromStart"
        private const val RESTAURANT_ID = "restaurantId"
    }
}

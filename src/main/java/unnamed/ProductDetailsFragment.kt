/*
 * Shows a list of award offers with swipe-to-refresh and an empty area, backed by an
 * AwardOffersViewModel that is resolved on first use and then cached. onCreate builds the delegate
 * adapter and logs a view event. onViewCreated wires the toolbar, the swipe layout and the list,
 * and registers the data observer. onViewStateRestored subscribes to view-model LiveData through
 * the view lifecycle, and onDestroyView undoes the adapter wiring. Adapter resets, inserts and
 * removals all run through adapterDataObserver into updateRefreshState and updateEmptyState, which
 * read the view model's restaurant state to decide which views show.
 */
package unnamed
import ru.ralnotra.android.feature.offers.awards.AwardOffersViewModel
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentAwardsBinding
import ru.ralnotra.android.common.model.ListItem

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.analytics.coupling.ScreenModel

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class ProductDetailsFragment : MvvmFragment(R.layout.feature_offers_fragment_awards) {

    /**
     * Reading viewModel here resolves it through viewModelInjector and caches it.
     */
    override fun getBaseViewModel() = viewModel

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    private var snackbar: Snackbar? = null
    private lateinit var adapter: AwardsAdapter
    /**
     * The binding is nullable. Helpers that may run without a view return early on null, while
     * callbacks that need a view use checkNotNull.
     */
    private val binding: FeatureOffersFragmentAwardsBinding? by viewBinding(FeatureOffersFragmentAwardsBinding::bind)

    /**
     * Recomputes both states from scratch on every notification and ignores positions, so inserts
     * and removals simply reuse onChanged.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            val itemCount = adapter.itemCount
            // A null hasRestaurant value counts as false. restaurantIsSelected only checks whether
            // any selection is set.
            val hasRestaurant = viewModel.hasRestaurant.value ?: false
            val restaurantIsSelected = viewModel.selectedRestaurantLive.value != null
            updateRefreshState(itemCount, hasRestaurant)
            updateEmptyState(itemCount, hasRestaurant, restaurantIsSelected)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    private fun onRefresh() {
    }


    private fun retry() {
    }

    private fun onActionClick(item: Any) {
    }

    private fun onOfferClick(item: Any) {
    }

    private fun updateEmptyState(itemCount: Int, hasRestaurant: Boolean, restaurantIsSelected: Boolean) {
        val binding = binding ?: return
        val emptyDescription = binding.errorView
        val emptyContainer = binding.layoutEmptyProgress
        val recyclerView = binding.recyclerView
        val scrollEventGenericemptyTitle = binding.scrollView
        val refreshContainer = binding.layoutEmptyMessage

        // With items present, only the list and scrollView visibilities change, and the children
        // of scrollView keep whatever state they last had.
        if (itemCount > 0) {
            scrollEventGenericemptyTitle.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            return
        }
        recyclerView.visibility = View.GONE
        scrollEventGenericemptyTitle.visibility = View.VISIBLE

        // With no items, exactly one of three views shows: layoutEmptyProgress when hasRestaurant
        // is true, errorView when no restaurant is available but one is selected, and
        // layoutEmptyMessage otherwise.
        if (hasRestaurant) {
            refreshContainer.visibility = View.GONE
            emptyDescription.visibility = View.GONE
            emptyContainer.visibility = View.VISIBLE
        } else {
            emptyContainer.visibility = View.GONE
            if (restaurantIsSelected) {
                refreshContainer.visibility = View.GONE
                emptyDescription.visibility = View.VISIBLE
            } else {
                emptyDescription.visibility = View.GONE
                refreshContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun updateRefreshState(itemsSize: Int, hasRestaurant: Boolean) {
        val binding = binding ?: return

        val swipe = binding.swipeRefreshLayout

        // For an empty list with hasRestaurant true, swiping is disabled and any running spinner
        // is left as it is. For an empty list with hasRestaurant false, swiping is enabled and the
        // spinner is stopped. For a non-empty list, swiping is enabled and the spinner mirrors
        // hasRestaurant.
        if (itemsSize == 0) {
            swipe.isEnabled = !hasRestaurant
            if (swipe.isRefreshing && !hasRestaurant) {
                swipe.isRefreshing = false
            }
        } else {
            swipe.isEnabled = true
            swipe.isRefreshing = hasRestaurant
        }
    }

    /**
     * The lateinit adapter must exist before onViewCreated attaches it and before
     * adapterDataObserver reads its item count, so it is built here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val requestManager = Glide.with(this)
        val actionListener = { item: Any -> onActionClick(item) }
        val offset = resources.getDimensionPixelOffset(R.dimen.offset_16)
        val delegate = AdapterDelegatesManager<List<ListItem>>()

        delegate.addDelegate(awardsHeaderAdapterDelegate(actionListener))
        delegate.addDelegate(awardsFooterAdapterDelegate(actionListener))
        // The offset is read once above, and the lambda returns that same pixel value on every
        // call.
        delegate.addDelegate(awardOfferAdapterDelegate(requestManager, { item: Any -> onOfferClick(item) }, { offset }))

        adapter = AwardsAdapter(ListItemDiffUtilCallback(), delegate)

        // The event is logged each time onCreate runs, and reading viewModel here resolves it
        // early.
        viewModel.tracker.trackEvent(
            "LoyaltyOffersCatList_see_element",
            mapOf(
                "screen_name" to viewModel.restaurantRepository.screenName,
            )
        )
    }

    /**
     * The adapter outlives the view. Unregistering here pairs with the registration in
     * onViewCreated, which prevents duplicate observers when the view is recreated.
     */
    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        binding?.recyclerView?.adapter = null
        snackbar?.dismiss()
        // The reference is cleared so that a later dismissal does not reach a stale bar.
        snackbar = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if no binding exists yet.
        val binding = checkNotNull(binding)
        val recyclerView = binding.recyclerView

        (activity!! as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // The host activity must implement AppCompatActivity, or this cast throws. The toolbar set above
        // becomes the action bar read here.
        val supportActionBar = (activity!! as AppCompatActivity).supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val binding1 = checkNotNull(this.binding)
        val swipe = binding1.swipeRefreshLayout
        val context = requireContext()
        swipe.setColorSchemeColors(context.getThemeColor(R.attr.colorAccent))
        swipe.setOnRefreshListener { onRefresh() }
        // Because canScrollUp returns false, the layout treats the child as scrolled to the top,
        // so a pull can start a refresh from any list position.
        swipe.setOnChildScrollUpCallback { _, _ -> canScrollUp() }

        val error = binding.errorView
        error.setOnRetryClickListener { retry() }

        // The adapter is attached first and the observer registered after it, so later data
        // changes update the empty and refresh states.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val binding = checkNotNull(binding)

        // Each observer is tied to viewLifecycleOwner, so it stops with the view and is added
        // again each time the view state is restored.
        viewModel.awardEvent.observe(viewLifecycleOwner) { updateAwards(it) }

        viewModel.hasRestaurant.observe(viewLifecycleOwner) { updateSelection(it) }

        viewModel.selectedRestaurantLive.observe(viewLifecycleOwner) { item ->
            updateSelected(binding, item)
        }

        viewModel.showErrorEvent.observe(viewLifecycleOwner, EventObserver { item ->
            showError(binding, item)
        })

        viewModel.showRestaurantEvent.observe(viewLifecycleOwner, EventObserver(this::openRestaurant))

        // Both plain and throttled navigation events go to the same navigate handler.
        viewModel.navigateEvent.observe(viewLifecycleOwner, EventObserver(this::navigate))
        viewModel.throttledNavigate.observe(viewLifecycleOwner, EventObserver(this::navigate))
    }

    private fun updateAwards(it: Any) {
    }

    private fun updateSelection(it: Any) {
    }

    private fun updateSelected(binding: FeatureOffersFragmentAwardsBinding, item: Any?) {
    }

    private fun showError(binding: FeatureOffersFragmentAwardsBinding, it: Any) {
    }

    private fun canScrollUp(): Boolean {
        return false
    }

    /**
     * Returns the cached navigator, or looks it up from the parent fragment or the activity and caches it.
     */
    fun resolveNavigator(): AwardsNavigator? {
        val cached = navigatorInjector.navigator
        if (cached != null) return cached as AwardsNavigator

        // The parent fragment is preferred over the activity. error throws IllegalStateException
        // when neither is a NavigatorProvider.
        var found = parentFragment as? NavigatorProvider
        if (found == null) {
            found = activity as? NavigatorProvider
        }
        if (found == null) {
            error("Could not find NavigatorProvider for $this")
        }

        val navigator = found.getNavigator(AwardsNavigator::class.java)
        // A null navigator passes this check and is stored as null, so the lookup runs again on
        // the next call.
        if (navigator !is AwardsNavigator && navigator != null) {
            error(
                "${navigator.javaClass.canonicalName} does not implement ${AwardsNavigator::class.java.canonicalName}"
            )
        }
        navigatorInjector.navigator = navigator

        return navigator as AwardsNavigator?
    }

    /**
     * Returns the cached view model, or creates it through the factory of the hosting fragment
     * or activity and caches it.
     */
    val viewModel: AwardOffersViewModel
        get() {
            // delegatedFrom is set to this fragment on every read, so the Fragment branch is the
            // one taken when nothing is cached yet.
            viewModelInjector.delegatedFrom = this
            var viewModel = viewModelInjector.viewModel
            if (viewModel == null) {
                val delegatedFrom = viewModelInjector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    // The cast throws ClassCastException if the provider found is not a
                    // ViewModelFactoryProvider.
                    val provider = ProviderLookup.findProvider(delegatedFrom) as ViewModelFactoryProvider
                    val factory = lazy { provider.getViewModelFactory(AwardOffersViewModel::class.java) }
                    // ViewModelProvider scopes the instance to the fragment's ViewModelStore, so a
                    // recreated fragment gets the retained instance back.
                    viewModel = ViewModelProvider(delegatedFrom, factory.value).get(AwardOffersViewModel::class.java)
                } else {
                    if (delegatedFrom !is FragmentActivity) {
                        error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                    val application: Application = delegatedFrom.application
                    val provider = application as ViewModelFactoryProvider
                    val factory = lazy { provider.getViewModelFactory(AwardOffersViewModel::class.java) }
                    viewModel = ViewModelProvider(delegatedFrom, factory.value).get(AwardOffersViewModel::class.java)
                }
                // Caching here means later reads skip the factory and the provider lookup.
                viewModelInjector.viewModel = viewModel
            }
            return viewModel as AwardOffersViewModel
        }

    private fun navigate(it: Navigate) {
    }

    private fun openRestaurant(it: String) {
    }

    private class SnackbarDismissCallback(private val fragment: ProductDetailsFragment) :
        Snackbar.Callback() {

        /**
         * Clears the fragment's reference once the bar is gone, so onDestroyView does not dismiss
         * it a second time.
         */
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            fragment.snackbar = null
        }
    }

    private class AwardsAdapter(
        listDiffCallback: DiffUtil.ItemCallback<ListItem>,
        delegate: AdapterDelegatesManager<List<ListItem>>,
    ) : AsyncListDifferDelegationAdapter<ListItem>(listDiffCallback, delegate), ScreenModel {

        /**
         * Gives an OfferItem's title as the section title. An out-of-range position, through
         * getOrNull, or any other item kind yields null.
         */
        override fun sectionTitle(position: Int): String? {
            val item = items.getOrNull(position)
            return if (item is OfferItem) item.title else null
        }
    }
}

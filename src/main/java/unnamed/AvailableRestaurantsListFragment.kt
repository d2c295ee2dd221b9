/*
 * Shows a paged list of restaurants inside a bottom sheet, with a location header above the list
 * and three filter chips whose state goes to the list view model. Launch options are stored by
 * newInstance and read in onCreate, which feeds restaurant ids and pick-up filters into the list
 * view model and builds the adapter. onViewCreated then attaches that adapter, the sheet listeners
 * and the chip handlers, and onViewStateRestored subscribes to the view-model streams. Both view
 * models are scoped to the parent fragment and cached, so sibling fragments share them, and
 * onDestroyView undoes the per-view wiring so the adapter can be attached again.
 */
package unnamed
import ru.ralnotra.android.common.ui.adapter.HeaderFooterAdapter
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapViewModel
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListViewModel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.widget.BottomSlideView

class AvailableRestaurantsListFragment : Fragment(R.layout.feature_restaurants_list_fragment_available_restaurants_list),
    DeferredActionRegistry,
    ITextEventListener {

    /**
     * Set by newInstance and pushed into the list view model's restaurantIdsData in onCreate.
     */
    private var restaurantIds by PropertyDelegates.restaurantIds()

    /**
     * When true, onCreate gives the adapter a click callback that selects the restaurant;
     * otherwise the callback is null.
     */
    private var areRestaurantsSelectable by FlagDelegates.flag()

    /**
     * Chooses in onCreate between observing pick-up filters from the repository and setting fixed
     * filters, and is also passed to the adapter.
     */
    private var forOrdering by FlagDelegates.flag()

    /**
     * Holds the forDelivery argument of newInstance and becomes the second argument of
     * PickUpFilters in onCreate.
     */
    private var forCheckout by FlagDelegates.flag()

    private var isAwardAdded by FlagDelegates.flag()

    private var spendBonusesPboChoose by FlagDelegates.flag()

    private var isLastOrderAddressTest by FlagDelegates.flag()

    private val binding by viewBinding(AvailableRestaurantsListBinding::bind)

    /**
     * Kept as a single instance so runWhenReady and onDestroyView can remove the same listener
     * that onViewCreated added.
     */
    private val sheetStateListener = SheetStateListener()

    /**
     * Registered in onViewCreated and unregistered in onDestroyView; registering the same observer
     * twice without that would make the adapter's observable throw.
     */
    private val adapterDataObserver = AdapterDataObserver()

    /**
     * Mirrors the list view model's filtersState; while it is still null, the working-now chip
     * leaves it null.
     */
    private var pickUpFilters: PickUpFilters? = null

    /**
     * Created in onCreate, so it outlives view recreation and keeps its paged data across it.
     */
    private lateinit var pagedAdapter: AvailableRestaurantsAdapter

    /**
     * Rebuilt on every onViewCreated around the same pagedAdapter.
     */
    private lateinit var adapterWrapper: HeaderFooterAdapter

    private var headerView: View? = null

    /**
     * Stays true until the recycler has laid out at least one child, and is reset on each view
     * creation; the pre-draw sizing only re-checks the sheet position once it is false.
     */
    private var initialLayoutPending = true

    private val mapViewModelInjector = SharedViewModelInjector()

    private val listViewModelInjector = SharedViewModelInjector()

    private val navigatorInjector = NavigatorInjector()

    /**
     * The block is not run here but handed to the sheet's hide listener; the state listener is
     * detached first, so this hide does not post sheet heights to the map view model.
     */
    override fun runWhenReady(block: () -> Unit) {
        binding?.bottomSlideView?.run {
            removeOnStateChangeListener(sheetStateListener)
            setHideListener(BottomSlideView.HideListener(block))
            prepareForHide()
        }
    }

    override fun onTextChanged(text: String) {
    }

    override fun onTextCommitted(text: String) {
    }

    /**
     * Clearing the text hides the sheet if it is visible and closes the keyboard.
     */
    override fun onTextCleared(text: String) {
        binding?.let {
            val sheetView = it.bottomSlideView
            if (!sheetView.isHidden()) {
                sheetView.hideSheet()
            }
        }
        hideKeyboard()
    }

    /**
     * Scoping to the parent fragment makes sibling fragments of the same parent get the same
     * instance; the result is cached in mapViewModelInjector so the factory lookup runs once.
     * Without a parent fragment this defers to FragmentChecks.check().
     */
    fun getMapViewModel(): RestaurantsMapViewModel {
        val parentFragment = parentFragment ?: FragmentChecks.check()
        var viewModel = mapViewModelInjector.viewModel
        if (viewModel == null) {
            val application = requireActivity().application
            val viewModelFactory = (application as ViewModelFactoryProvider)
                .getViewModelFactory(RestaurantsMapViewModel::class.java)
            viewModel = ViewModelProvider(parentFragment, viewModelFactory).get(RestaurantsMapViewModel::class.java)
            mapViewModelInjector.viewModel = viewModel
        }
        return viewModel as RestaurantsMapViewModel
    }

    /**
     * Looks for a NavigatorProvider first on the parent fragment, then on the activity, and falls
     * to ProviderErrors.notFound if neither is one; a provider result of the wrong type goes to
     * TypeErrors.notImplemented, and the result is cached after the first lookup.
     */
    fun getRestaurantsNavigator(): RestaurantsNavigator {
        var navigator = navigatorInjector.navigator
        if (navigator == null) {
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: ProviderErrors.notFound(this, "Could not find NavigatorProvider for ")
            navigator = provider.getNavigator(RestaurantsNavigator::class.java)
            if (navigator !is RestaurantsNavigator && navigator != null) {
                TypeErrors.notImplemented(
                    "${navigator.javaClass.canonicalName} does not implement ${RestaurantsNavigator::class.java.canonicalName}"
                )
            }
            navigatorInjector.navigator = navigator
        }
        return navigator as RestaurantsNavigator
    }

    /**
     * Same lookup and caching as getMapViewModel, scoped to the parent fragment, so the list state
     * is shared with siblings and survives this fragment's view recreation.
     */
    fun getListViewModel(): AvailableRestaurantsListViewModel {
        val parentFragment = parentFragment ?: FragmentChecks.check()
        var viewModel = listViewModelInjector.viewModel
        if (viewModel == null) {
            val application = requireActivity().application
            val viewModelFactory = (application as ViewModelFactoryProvider)
                .getViewModelFactory(AvailableRestaurantsListViewModel::class.java)
            viewModel = ViewModelProvider(parentFragment, viewModelFactory)
                .get(AvailableRestaurantsListViewModel::class.java)
            listViewModelInjector.viewModel = viewModel
        }
        return viewModel as AvailableRestaurantsListViewModel
    }

    fun hideKeyboard() {
        this.activity?.run {
            hideKeyboard(this)
            // Clearing focus after hiding the keyboard leaves no view holding focus.
            currentFocus?.clearFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listViewModel = getListViewModel()
        val ids = restaurantIds
        // LiveData notifies observers even when an equal value is set, so the ids are written only
        // when they differ, which avoids a reload when the fragment is created again with the same
        // ids.
        if (listViewModel.restaurantIdsData.value != ids) {
            listViewModel.restaurantIdsData.value = ids
        }
        val filtersViewModel = getListViewModel()
        val ordering = forOrdering
        val delivery = forCheckout
        // With ordering, the filters are derived from the repository data through switchMap;
        // without it they are fixed, e.g. forCheckout true gives PickUpFilters(false, true).
        if (ordering) {
            val dependencies = filtersViewModel.screenDependencies
            val filtersSource = dependencies.repository.getData().switchMap {
                dependencies.getPickUpFiltersData(it)
            }
            filtersSource.observe(filtersViewModel, PickUpFiltersObserver(filtersSource, filtersViewModel, delivery))
        } else {
            filtersViewModel.pickUpFiltersData.value = PickUpFilters(false, delivery)
        }
        val selectMapper = if (areRestaurantsSelectable) ClickCallback { _, restaurant, _ ->
            getListViewModel().selectRestaurant(restaurant)
        } else {
            null
        }
        // Built here and not in onViewCreated, so the same adapter and its data are reused each
        // time the view is recreated.
        pagedAdapter = AvailableRestaurantsAdapter(ScreenActionHandler(this), selectMapper, forOrdering)
    }

    override fun onDestroyView() {
        // The header is removed and cleared so the next onViewCreated can inflate and add a fresh
        // one.
        headerView?.run {
            headerView = null
            adapterWrapper.removeHeader(this)
        }
        pagedAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        binding?.run {
            // Detaching the adapter makes the destroyed RecyclerView release it, because
            // pagedAdapter lives longer than the view.
            recyclerView.adapter = null
        }
        binding?.bottomSlideView?.run {
            removeOnStateChangeListener(sheetStateListener)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { b ->
            b.bottomSlideView.also { sheetView ->
                b.recyclerView.also { list ->
                    initialLayoutPending = true
                    // A non-blank sheet title opens the sheet at full height.
                    if (!getListViewModel().sheetTitle.value.isNullOrBlank()) {
                        sheetView.setStartHeight(BottomSlideView.HeightMode.FULL)
                    }
                    // Inflated with the list as parent but not attached, so it gets the list's
                    // layout params and is then added as a header by HeaderFooterAdapter.
                    val headerWrapperView =
                        layoutInflater.inflate(R.layout.feature_restaurants_list_item_header_location, list, false)
                            .apply {
                                findViewById<View>(R.id.layoutLocation)
                                    .setOnClickListener(SettingsClickListener(this@AvailableRestaurantsListFragment))
                            }
                    headerView = headerWrapperView
                    pagedAdapter.registerAdapterDataObserver(adapterDataObserver)
                    adapterWrapper = HeaderFooterAdapter(pagedAdapter)
                    adapterWrapper.addHeaderView(headerWrapperView)
                    list.adapter = adapterWrapper
                    // Any change in scroll state, including the start of a drag, closes the
                    // keyboard.
                    list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            hideKeyboard()
                        }
                    })
                    // Clears initialLayoutPending on the first layout pass in which the recycler
                    // has children.
                    list.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        if (initialLayoutPending && b.recyclerView.childCount > 0) {
                            initialLayoutPending = false
                        }
                    }

                    sheetView.isDimmed = true
                    sheetView.setBackgroundColor(Color.TRANSPARENT)
                    sheetView.addOnStateChangeListener(sheetStateListener)
                    // Sizes the sheet to the empty layout before the first draw while the list has no items
                    b.layoutEmpty.doOnPreDraw { layoutEmpty ->
                        val slideView = b.bottomSlideView
                        var partiallyExpand = false
                        // Runs only while the list has no children and the sheet's initial height
                        // is not yet set. For example, an empty layout at top 40 with height 200
                        // gives an initialHeight of 240.
                        if (b.recyclerView.getChildAt(0) == null && slideView.initialHeight == 0) {
                            // After the first layout, the sheet is hidden again if it was hidden
                            // or hiding, or if it is not showing, its offset (parent height minus
                            // the first child's translationY) differs from the peek height and its
                            // state is not 1.
                            if (!initialLayoutPending) {
                                partiallyExpand = slideView.isHidden() || slideView.isHiding()
                                if (!partiallyExpand && !slideView.isShowing()) {
                                    val top = slideView.getChildAt(0).translationY.toInt()
                                    partiallyExpand =
                                        slideView.parentHeight - top != slideView.peekHeight && slideView.state != 1
                                }
                            }
                            slideView.initialHeight = layoutEmpty.height + layoutEmpty.top
                            if (partiallyExpand) {
                                slideView.hideSheet()
                            }
                        }
                    }

                    // Registered with viewLifecycleOwner, so the interceptor is tied to this
                    // view's lifetime.
                    getRestaurantsNavigator().addBackPressInterceptor(
                        viewLifecycleOwner, SheetBackPressInterceptor(b)
                    )
                    // Each chip toggles its own selection and then sends the full set of filters,
                    // reading the other chips' current selection, so the view model always gets
                    // the complete filter state. Only this chip writes into pickUpFilters, by
                    // copying isOpen into it.
                    b.tvFilterWorkingNow.setOnClickListener {
                        it.isSelected = !it.isSelected
                        pickUpFilters = pickUpFilters?.copy(isOpen = it.isSelected)
                        getListViewModel().setFilters(
                            pickUpFilters, b.tvFilterPickUpType.isSelected, b.tvFilterOrderingAvailable.isSelected
                        )
                    }
                    b.tvFilterPickUpType.setOnClickListener {
                        it.isSelected = !it.isSelected
                        getListViewModel().setFilters(
                            pickUpFilters, it.isSelected, b.tvFilterOrderingAvailable.isSelected
                        )
                    }
                    b.tvFilterOrderingAvailable.setOnClickListener {
                        it.isSelected = !it.isSelected
                        getListViewModel().setFilters(
                            pickUpFilters, b.tvFilterPickUpType.isSelected, it.isSelected
                        )
                    }
                }
            }
        } ?: error("Required value was null.")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are attached here with viewLifecycleOwner, after onViewCreated has set up
        // pagedAdapter and the header, so each view instance subscribes once.
        binding?.let { b ->
            getListViewModel().emptyFlag
                .observe(viewLifecycleOwner) { isEmptyFlag ->
                    updateEmptyViews(pagedAdapter.itemCount == 0, isEmptyFlag)
                }
            getListViewModel().filtersState
                .observe(viewLifecycleOwner) { filters -> pickUpFilters = filters }
            getListViewModel().pagedAdapterEvent
                .observe(viewLifecycleOwner, EventObserver { pagedList -> pagedAdapter.submitList(pagedList) })
            getListViewModel().navigationEvent
                .observe(
                    viewLifecycleOwner,
                    EventObserver { restaurant -> getRestaurantsNavigator().openRestaurant(restaurant) }
                )
            getListViewModel().emptyState
                .observe(viewLifecycleOwner) { text -> binding?.txtEmpty?.text = text }
            getMapViewModel().openSearchEvent
                .observe(viewLifecycleOwner, EventObserver {
                    hideKeyboard()
                    b.bottomSlideView.hideSheet()
                })
            // Any emission scrolls the list to the top; the emitted value is not read.
            getMapViewModel().scrollState
                .observe(viewLifecycleOwner) { binding?.recyclerView?.scrollToPosition(0) }
            // Error messages reuse the empty-state text view.
            getListViewModel().errorEvent
                .observe(viewLifecycleOwner, EventObserver { message -> b.txtEmpty.text = message })
        } ?: error("Required value was null.")
    }

    /**
     * Worked states: empty data with flag false shows the layoutEmpty and txtEmpty text; flag true
     * shows the progress bar instead of the text, whatever the data; both false shows only the
     * list. INVISIBLE keeps layoutEmpty measured, and the pre-draw sizing reads its height and
     * top.
     */
    private fun updateEmptyViews(isEmptyData: Boolean, isEmptyFlag: Boolean) {
        val b = binding ?: return
        val emptyContentVisible = isEmptyData || isEmptyFlag
        b.recyclerView.visibility = if (!emptyContentVisible) View.VISIBLE else View.INVISIBLE
        b.layoutEmpty.visibility = if (emptyContentVisible) View.VISIBLE else View.INVISIBLE
        b.txtEmpty.visibility = if (isEmptyData && !isEmptyFlag) View.VISIBLE else View.INVISIBLE
        b.pbEmpty.visibility = if (isEmptyFlag) View.VISIBLE else View.INVISIBLE
    }

    companion object Factory {

        fun newInstance(
            restaurantIds: List<String>,
            areRestaurantsSelectable: Boolean,
            forOrdering: Boolean,
            forDelivery: Boolean,
            isAwardAdded: Boolean,
            spendBonusesPboChoose: Boolean,
            isLastOrderAddressTest: Boolean
        ): AvailableRestaurantsListFragment =
            AvailableRestaurantsListFragment().apply {
                this.restaurantIds = restaurantIds
                this.areRestaurantsSelectable = areRestaurantsSelectable
                this.forOrdering = forOrdering
                // The forDelivery argument is stored in forCheckout.
                this.forCheckout = forDelivery
                this.isAwardAdded = isAwardAdded
                this.spendBonusesPboChoose = spendBonusesPboChoose
                this.isLastOrderAddressTest = isLastOrderAddressTest
            }

    }

    private class SheetBackPressInterceptor(private val vb: AvailableRestaurantsListBinding) :
        BackPressInterceptor() {

        /**
         * Returns true, consuming the back press, only when the sheet was visible and has now been
         * hidden; otherwise it returns false.
         */
        override fun onBackPress(): Boolean {
            val b = vb.bottomSlideView
            if (!b.isHidden()) {
                b.hideSheet()
                return true
            }
            return false
        }
    }

    /**
     * Every callback posts the sheet's measured height minus its panel height to the map view
     * model's restaurantCount; postValue delivers it later on the main thread. The keyboard is
     * closed only while hiding or showing, not once the sheet is shown.
     */
    private inner class SheetStateListener : BottomSlideView.OnStateChangeListener {

        override fun onHiding() {
            hideKeyboard()
            binding?.run {
                bottomSlideView?.let {
                    getMapViewModel().restaurantCount.postValue(it.measuredHeight - it.panelHeight)
                }
            }
        }

        override fun onShowing() {
            hideKeyboard()
            binding?.run {
                bottomSlideView?.let {
                    getMapViewModel().restaurantCount.postValue(it.measuredHeight - it.panelHeight)
                }
            }
        }

        override fun onShown() {
            binding?.run {
                bottomSlideView?.let {
                    getMapViewModel().restaurantCount.postValue(it.measuredHeight - it.panelHeight)
                }
            }
        }

    }

    /**
     * Recomputes the empty state after a full change, an insert or a removal, which are the only
     * callbacks that can change the item count; a null emptyFlag counts as false.
     */
    private inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            val isEmptyData = pagedAdapter.itemCount == 0
            val isEmptyFlag = getListViewModel().emptyFlag.value ?: false
            updateEmptyViews(isEmptyData, isEmptyFlag)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }
}

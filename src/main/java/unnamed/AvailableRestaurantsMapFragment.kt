/*
 * Shows restaurants on a map, with a search bar and a child overlay container holding the
 * restaurant list or other overlays. Arguments set by Factory.create are read in onCreate to build
 * a FragmentRouter over the child fragment manager, to copy the ids into the list view model and
 * to open the list when the container is empty. onViewCreated wires the toolbar, search and back
 * handling, and onViewStateRestored subscribes handlers to both view models and the router. The
 * map view model receives camera changes, analytics and form events, while the list view model
 * holds the query, restaurants and emptiness state.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListViewModel
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.apegroup.mcdonaldsrussia.R
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.mapview.MapView
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

internal class AvailableRestaurantsMapFragment :
    BaseRestaurantMapFragment(R.layout.feature_restaurants_list_fragment_available_restaurants_map),
    NavigatorProvider,
    ScopeProvider<ScreenModel> {

    /**
     * Built by BindingFunction from the fragment view; callers treat it as nullable, so it is only
     * usable while a view exists.
     */
    val binding by viewBinding(BindingFunction)

    /**
     * Separate injectors back the map and list view model delegates declared at the end of the
     * class.
     */
    private val viewModelInjectorMap = ViewModelInjector()
    private val viewModelInjectorList = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    /**
     * These delegate-backed arguments are set by Factory.create right after construction and read
     * from onCreate onward.
     */
    private var ids: List<String>? by RestaurantIdsDelegates.create()
    private var isForResult: Boolean by FlagDelegates.create()
    private var forOrdering: Boolean by FlagDelegates.create()
    private var forCheckout: Boolean by FlagDelegates.create()
    private var spendBonusesPboChoose: Boolean by FlagDelegates.create()
    private var isLastOrderAddressTest: Boolean by FlagDelegates.create()
    /**
     * Zero, the Factory default, leaves the toolbar title from the layout untouched.
     */
    private var titleRes: Int by BundleProperty(
        null,
        BundleGetIntFunction.getIntFunction,
        BundlePutIntFunction.putIntFunction
    )

    private var outerOverlayContainerId: Int by BundleProperty(
        null,
        BundleGetIntFunction.getIntFunction,
        BundlePutIntFunction.putIntFunction
    )

    private var isAwardAdded: Boolean by FlagDelegates.create()

    private lateinit var localNavigator: FragmentRouter
    var savedOverlayId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only ordering mode installs OrderingFilter on the inherited tap listener holder;
        // otherwise its current filter stays.
        if (forOrdering) {
            tapListenerHolder.restaurantFilter = OrderingFilter()
        }

        // The router serves as both deeplink navigator and coloring provider, and the child
        // fragment manager keeps overlays inside this fragment; it must exist before
        // openRestaurantsList below and before getNavigator is called.
        localNavigator = FragmentRouter(
            deeplinkNavigator = router,
            coloringProvider = router,
            fragmentManager = childFragmentManager,
            isForResult = isForResult,
            forOrdering = forOrdering,
            ids = ids,
            forCheckout = forCheckout,
            isAwardAdded = isAwardAdded
        )

        // Keeps the list view model's restaurant ids in line with the fragment arguments
        val restaurantIds = listViewModel.restaurantIds
        // Assigning only on a difference avoids notifying observers again with an unchanged value,
        // for example when the view model already holds these ids.
        if (restaurantIds.value != ids) {
            restaurantIds.value = ids
        }

        // After recreation the child manager restores its overlay itself, so the list is opened
        // only into an empty container, which avoids stacking a second copy.
        if (childFragmentManager.findFragmentById(R.id.localOverlayContainer) == null) {
            localNavigator.openRestaurantsList(
                spendBonusesPboChoose,
                isLastOrderAddressTest
            )
        }

        // Listens to back stack changes of the same child manager that localNavigator drives.
        childFragmentManager.addOnBackStackChangedListener(BackStackChangedListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Defers viewModel.onViewReady through ViewReadyRunnable until the view is laid out; with
        // no view, nothing is scheduled.
        view?.doWhenLaidOut(ViewReadyRunnable(requireView(), this))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalArgumentException if no binding is available at this point.
        val binding = requireNotNull(binding)
        val searchView = binding.searchView

        if (titleRes != 0) {
            binding.toolbarTitle.text = getString(titleRes)
        }

        binding.toolbar.setNavigationOnClickListener(OnClickListener(this))
        searchView.setOnClickListener(SearchViewClickListener(this))
        // Both callbacks push the text into the list view model; any non-blank text also brings
        // the list overlay forward, while blank or null text only updates the query.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Only an explicit submit is tracked, not each keystroke.
                viewModel.analytics.trackEvent(
                    "search_text_input_from_keyboard",
                    mapOf("view_clicked" to true)
                )
                listViewModel.updateQuery(query)
                query?.takeIf(String::isNotBlank)?.also {
                    localNavigator.openRestaurantsList(
                        spendBonusesPboChoose,
                        isLastOrderAddressTest
                    )
                }
                // Returning false leaves SearchView to run its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                listViewModel.updateQuery(newText)
                newText?.takeIf(String::isNotBlank)?.also {
                    localNavigator.openRestaurantsList(
                        spendBonusesPboChoose,
                        isLastOrderAddressTest
                    )
                }
                return false
            }
        })

        searchView.setOnQueryTextFocusChangeListener(QueryTextFocusChangeListener(this, binding))

        // Scoped to viewLifecycleOwner and always returns true, so back presses never reach
        // handlers beyond this one. Example: query "abc" is cleared and the screen stays; an empty
        // query with no overlay entries closes the screen; otherwise the top overlay is hidden or
        // popped.
        router.addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor {
            override fun onBackPress(): Boolean {
                // Tracked on every back press in this mode, whichever branch runs afterwards.
                if (isLastOrderAddressTest) {
                    viewModel.analytics.trackEvent("start_mop_map_close", null)
                }

                // A non-blank query is cleared first; otherwise the overlay or the screen is closed
                val currentQuery = binding.searchView.query
                return when {
                    currentQuery == null || currentQuery.isBlank() -> {
                        // This is the child fragment manager passed in onCreate.
                        val overlayFragmentManager = localNavigator.fragmentManager
                        // With no entries there is nothing to unwind, so the whole screen closes
                        // with a null result.
                        if (overlayFragmentManager.backStackEntryCount == 0) {
                            localNavigator.closeWithResult(null)
                        } else {
                            val fragment =
                                overlayFragmentManager.findFragmentById(R.id.localOverlayContainer)
                            // If no fragment sits in the container, the press is still consumed
                            // and nothing changes.
                            if (fragment != null) {
                                if (fragment is HideableOverlay) {
                                    // Hiding is delegated to the overlay, which receives an
                                    // OverlayHiddenAction bound to localNavigator.
                                    fragment.hide(OverlayHiddenAction(localNavigator))
                                } else {
                                    overlayFragmentManager.popBackStack()
                                }
                            }
                        }
                        true
                    }

                    else -> {
                        // Both the SearchView text and the view model query are cleared here.
                        binding.searchView.setQuery("", false)
                        // Null is passed to the view model here, not an empty string.
                        listViewModel.updateQuery(null)
                        true
                    }
                }
            }
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Registration repeats for each new view, and every observer is tied to
        // viewLifecycleOwner, so it is dropped when that view is destroyed.
        requireNotNull(binding).run {

            listViewModel.restaurants.observe(
                viewLifecycleOwner,
                ObserverAdapter(SuccessEventHandler(this@AvailableRestaurantsMapFragment))
            )

            // ListEmptyViewUpdater receives the binding, whereas the restaurants handler receives
            // the fragment.
            listViewModel.isEmptyLiveData.observe(
                viewLifecycleOwner,
                ObserverAdapter(ListEmptyViewUpdater(this))
            )

            viewModel.isNeedToHideListLiveData.observe(
                viewLifecycleOwner,
                ObserverAdapter(ListEmptyViewUpdaterFactory(this@AvailableRestaurantsMapFragment, this))
            )

            // Event streams from the view models and the router go through EventObserver rather
            // than ObserverAdapter.
            listViewModel.events.observe(
                viewLifecycleOwner,
                EventObserver(ResidenceErrorHandler(this@AvailableRestaurantsMapFragment))
            )

            router.selectedProductsEvent.observe(
                viewLifecycleOwner,
                EventObserver(ProductSelectionHandler(this@AvailableRestaurantsMapFragment))
            )

            router.navigationEvent.observe(
                viewLifecycleOwner,
                EventObserver(NavigationHandler(this@AvailableRestaurantsMapFragment))
            )

            viewModel.formEvent.observe(
                viewLifecycleOwner,
                EventObserver(FormEventHandler(this@AvailableRestaurantsMapFragment))
            )
        }
    }

    override fun onCameraChanged(
        cameraPosition: CameraPosition,
        reason: CameraUpdateReason,
        finished: Boolean
    ) {
        // The inherited cameraPosition field is updated before the view model is told, so base
        // class code sees the latest position.
        this.cameraPosition = cameraPosition

        viewModel.onCameraChanged(
            cameraPosition,
            reason,
            finished,
        )

        // Only user gestures, not programmatic camera moves, bring back a hidden bottom slide view
        // of the list overlay; if the list view is gone, its binding is null and nothing happens.
        if (reason == CameraUpdateReason.GESTURES) {
            if (childFragmentManager.findFragmentById(R.id.localOverlayContainer) is AvailableRestaurantsListFragment) {
                val fragmentList: AvailableRestaurantsListFragment =
                    childFragmentManager.findFragmentById(R.id.localOverlayContainer) as AvailableRestaurantsListFragment
                fragmentList.binding?.bottomSlideView?.apply {
                    if (!this.isVisible()) this.show()
                }
            }
        }
    }

    /**
     * Only outerOverlayContainerId is required. Example: create(outerOverlayContainerId = x)
     * yields null ids, titleRes 0 and every flag false.
     */
    companion object Factory {
        fun create(
            ids: List<String>? = null,
            isForResult: Boolean = false,
            forOrdering: Boolean = false,
            forCheckout: Boolean = false,
            titleRes: Int = 0,
            outerOverlayContainerId: Int,
            isAwardAdded: Boolean = false,
            spendBonusesPboChoose: Boolean = false,
            isLastOrderAddressTest: Boolean = false
        ): AvailableRestaurantsMapFragment {
            return AvailableRestaurantsMapFragment().apply {
                this.ids = ids
                this.isForResult = isForResult
                this.forOrdering = forOrdering
                this.forCheckout = forCheckout
                this.titleRes = titleRes
                this.outerOverlayContainerId = outerOverlayContainerId
                this.isAwardAdded = isAwardAdded
                this.spendBonusesPboChoose = spendBonusesPboChoose
                this.isLastOrderAddressTest = isLastOrderAddressTest
            }
        }
    }

    /**
     * The map view and controls are handed to the base class and are null without a view.
     */
    override fun getMapView(): MapView? = binding?.mapView

    override fun getMapControlsBinding(): MapControlsBinding? = binding?.buttonsContainer

    /**
     * Whatever type is requested, the same localNavigator is returned cast to it.
     */
    override fun <T : Any> getNavigator(requiredType: Class<T>): T = localNavigator as T

    override fun getNavigator(): ScreenLifecycle = localNavigator

    /**
     * The map view model serves as both the analytics scope and the screen visibility source.
     */
    override fun getScope(): ScreenModel = viewModel

    override fun getScreenVisibility(): ScreenVisibility = viewModel

    private val router: OfferProductSelectionHost by navigatorInjector

    override val viewModel: AvailableRestaurantsMapViewModel by viewModelInjectorMap

    private val listViewModel: AvailableRestaurantsListViewModel by viewModelInjectorList
}

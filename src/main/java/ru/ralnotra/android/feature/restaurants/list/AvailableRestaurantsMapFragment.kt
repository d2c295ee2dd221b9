/*
 * Shows restaurants on a map with an overlay stack (the restaurant list or a single restaurant)
 * held in a local child container. Two view models share the work. The list view model owns the
 * ids, the search query, the pick-up filters and the restaurant list, and the map view model
 * receives those restaurants and tracks which one is shown. The arguments set in create configure
 * a LocalNavigatorImpl built in onCreate, which must exist before any navigator call. Observers
 * wired in onViewStateRestored keep the search view, the map camera padding and navigation in step
 * with both view models.
 */
package ru.ralnotra.android.feature.restaurants.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.mapview.MapView
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.int
import ru.ralnotra.android.common.ui.fragments.arguments.nullableStringList
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.feature.restaurants.list.databinding.FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding
import ru.ralnotra.android.feature.restaurants.map.shared.MapRestaurantsFragment
import ru.ralnotra.android.feature.restaurants.map.shared.MapRestaurantsNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapButtonsBinding

internal class AvailableRestaurantsMapFragment :
    MapRestaurantsFragment(R.layout.feature_restaurants_list_fragment_available_restaurants_map),
    NavigatorProvider,
    Screen {

    /**
     * Each argument is read through an args delegate and assigned only by create.
     */
    private var ids by args.nullableStringList()
    private var isForResult by args.boolean()
    private var forOrdering by args.boolean()
    private var forCheckout by args.boolean()
    /**
     * Overrides the base property and is forwarded on every call to goToRestaurantsList and
     * goToRestaurant.
     */
    override var spendBonusesPboChoose by args.boolean()
    private var titleRes by args.int()
    private var outerOverlayContainerId by args.int()
    private var isAwardAdded by args.boolean()

    /**
     * Binds to requireView, so it is usable only while the fragment has a view.
     */
    private val binding: FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureRestaurantsListFragmentAvailableRestaurantsMapBinding.bind(fragment.requireView())
    }

    override val buttonsBinding: FeatureRestaurantsMapButtonsBinding
        get() = binding.buttonsContainer

    override val mapView: MapView
        get() = binding.mapView

    private val restaurantsViewModel: AvailableRestaurantsListViewModel by ViewModelInjector()

    override val viewModel: AvailableRestaurantsMapViewModel by ViewModelInjector()

    override val screenModel: ScreenModel
        get() = viewModel

    private val mapNavigator: AvailableRestaurantsMapNavigator by NavigatorInjector()

    /**
     * Assigned in onCreate, so reading it earlier throws because localNavigator is lateinit.
     */
    override val navigator: MapRestaurantsNavigator
        get() = localNavigator

    private lateinit var localNavigator: LocalNavigator

    /**
     * Last content height applied to the camera padding, starting at 0 so the first nonzero height
     * always updates it.
     */
    private var contentBottom = 0

    /**
     * Returns localNavigator whatever class is requested; the unchecked cast means a caller asking
     * for an interface it lacks fails with ClassCastException at its use site.
     */
    override fun <T> getNavigator(clazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return localNavigator as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While ordering, the map draws unavailable restaurants as closed.
        if (forOrdering) {
            mapHelper.showAsClosed = { !it.isAvailable }
        }
        val container = R.id.localOverlayContainer
        localNavigator = LocalNavigatorImpl(
            mapNavigator = mapNavigator,
            detailsNavigator = mapNavigator,
            fragmentManager = childFragmentManager,
            overlayContainerId = container,
            areRestaurantsSelectable = isForResult,
            forOrdering = forOrdering,
            restaurantIds = ids,
            forCheckout = forCheckout,
            isAwardAdded = isAwardAdded
        )

        // Passes ids straight to the list view model, including null.
        restaurantsViewModel.setIds(ids)

        // After recreation the child fragment manager restores its own overlay, so the list is
        // pushed only when the container is empty; otherwise it would be stacked twice.
        if (childFragmentManager.findFragmentById(container) == null) {
            localNavigator.goToRestaurantsList(spendBonusesPboChoose)
        }

        // Runs after each back stack change and checks the new top fragment, reporting a shown
        // restaurant to the map view model or clearing it.
        childFragmentManager.addOnBackStackChangedListener {
            val fragment = childFragmentManager.findFragmentById(R.id.localOverlayContainer)
            if (fragment is AvailableRestaurantFragment) {
                viewModel.onRestaurantShown(fragment.restaurantId)
            } else {
                viewModel.onRestaurantHide()
            }

            // Keep the keyboard while the list is on top and a query is entered.
            if (
                fragment is AvailableRestaurantsListFragment &&
                !restaurantsViewModel.query.value.isNullOrBlank()
            ) return@addOnBackStackChangedListener

            // Any other top fragment, or an empty query, drops the keyboard and focus.
            activity?.hideKeyboard()
            activity?.currentFocus?.clearFocus()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A titleRes of 0 (the create default) keeps the layout's own title.
        if (titleRes != 0) binding.toolbarTitle.text = getString(titleRes)

        binding.toolbar.setNavigationOnClickListener {
            // Clears the selection by passing null rather than popping the stack.
            localNavigator.selectRestaurant(null)
        }

        binding.searchView.setOnClickListener { viewModel.onSearchViewClicked() }

        // Submit and text change both route through onQueryChange, and only a processed, non-blank
        // query brings the list to the top of the overlay.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val processed = restaurantsViewModel.onQueryChange(query)
                if (processed && !query.isNullOrBlank()) {
                    localNavigator.goToRestaurantsList(spendBonusesPboChoose)
                }
                return processed
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchTextChanged()
                val processed = restaurantsViewModel.onQueryChange(newText)
                if (processed && !newText.isNullOrBlank()) {
                    localNavigator.goToRestaurantsList(spendBonusesPboChoose)
                }
                return processed
            }
        })
        // Stays activated while focused or while text remains, so losing focus with a query
        // entered keeps the active look.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            binding.searchView.isActivated = hasFocus || !binding.searchView.query.isNullOrBlank()
            if (hasFocus) {
                viewModel.onSearchViewClicked()
                if (
                    childFragmentManager.findFragmentById(R.id.localOverlayContainer) is AvailableRestaurantsListFragment
                ) {
                    // The focus event is posted only when the list is already on top.
                    viewModel.queryFocusGainedEvent.postValue(Event(Unit))
                }
            }
        }
        // Registered against viewLifecycleOwner so it is removed with the view. A non-blank query
        // is cleared first and consumes the press; otherwise goLocalBack decides whether the press
        // was handled.
        mapNavigator.addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor() {
            override fun onBackPress(): Boolean {
                return if (!binding.searchView.query.isNullOrBlank()) {
                    restaurantsViewModel.onQueryChange(null)
                    true
                } else {
                    localNavigator.goLocalBack()
                }
            }
        })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Unwraps each list item to its restaurant before passing the list to the map view model.
        restaurantsViewModel.restaurants.observe(viewLifecycleOwner) { restaurants ->
            viewModel.setRestaurants(restaurants.map { it.restaurant })
        }

        // Comparing first avoids a loop, since setQuery fires onQueryTextChange, which would push
        // the same text back to the view model.
        restaurantsViewModel.query.observe(viewLifecycleOwner) { query ->
            val currentQuery = binding.searchView.query.toString()
            if (currentQuery != query) {
                binding.searchView.setQuery(query, false)
            }
        }

        // Buttons are re-placed on every emission, while the camera padding changes only when the
        // height differs from contentBottom.
        viewModel.liveContentBottom.observe(viewLifecycleOwner) { height ->
            adjustButtons(binding.localOverlayContainer.top, height)
            if (contentBottom != height) {
                contentBottom = height

                // Offset of the map's top from the overlay's top. With both tops at 0, a map
                // height of 1800 and a content bottom of 600, the padding is 1800 - 600 + 0 =
                // 1200.
                val coords = binding.mapView.top - binding.localOverlayContainer.top
                updateCameraPositionPadding(binding.mapView.height - contentBottom + coords)
            }
        }
        // The filter ids are copied into an ArrayList before being handed to the navigator.
        restaurantsViewModel.pickUpFilterNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { filterIds -> mapNavigator.goToPickUpTypeFilters(ArrayList(filterIds)) }
        )

        mapNavigator.filterDialogResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { restaurantsViewModel.updatePickUpFilters(it) }
        )

        // Only a RestaurantSelected result acts; any other result is ignored.
        mapNavigator.restaurantDetailsDialogResultLiveData.observe(
            viewLifecycleOwner,
            EventObserver { (it as? RestaurantDialogResult.RestaurantSelected)?.let { selected -> localNavigator.selectRestaurant(selected.restaurant) } }
        )
        viewModel.restaurantNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { restaurant ->
                navigator.goToRestaurant(restaurant.id, spendBonusesPboChoose)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Delays the screen-resumed call until the view next draws; with no view it is never made.
        view?.doOnPreDraw {
            screenModel.onScreenResumed()
        }
    }

    override fun onCameraPositionChanged(
        position: CameraPosition,
        reason: CameraUpdateReason,
        isFinished: Boolean
    ) {
        super.onCameraPositionChanged(position, reason, isFinished)
        // Only user gestures collapse the list, so camera moves made by code leave it as it is.
        if (reason == CameraUpdateReason.GESTURES) {
            val fragment = childFragmentManager.findFragmentById(
                R.id.localOverlayContainer
            ).let { it as? AvailableRestaurantsListFragment }
            if (fragment != null) fragment.collapse()
        }
    }

    companion object {

        /**
         * Every parameter has a default, so create() alone gives a plain map with no ids, not for
         * result, and the layout title.
         */
        fun create(
            ids: List<String>? = null,
            forResult: Boolean = false,
            forOrdering: Boolean = false,
            forCheckout: Boolean = false,
            @StringRes titleRes: Int = 0,
            @IdRes outerOverlayContainerId: Int = -1,
            isAwardAdded: Boolean = false,
            spendBonusesPboChoose: Boolean = false
        ): AvailableRestaurantsMapFragment {
            return AvailableRestaurantsMapFragment()
                .apply {
                    this.ids = ids
                    this.isForResult = forResult
                    this.forOrdering = forOrdering
                    this.forCheckout = forCheckout
                    this.titleRes = titleRes
                    this.outerOverlayContainerId = outerOverlayContainerId
                    this.isAwardAdded = isAwardAdded
                    this.spendBonusesPboChoose = spendBonusesPboChoose
                }
        }
    }
}

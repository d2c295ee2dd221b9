/*
 * Shows the restaurants map with a search bar and a child-fragment overlay run by a
 * MapOverlayNavigator. onCreate builds that navigator and moves filter names from the arguments
 * into the shared view model. onViewCreated wires the search listeners and a back-press
 * interceptor, and onViewStateRestored subscribes handlers to the view models' streams. Query text
 * goes to sharedViewModel, and any non-blank query collapses the overlay through
 * setExpanded(false). localNavigator is lateinit, so onCreate must run before any view callback or
 * navigator getter uses it.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapViewModel
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.feature.start.SelectedRestaurantHandler

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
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

class RestaurantsMapFragment : BaseRestaurantMapFragment(R.layout.fragment_restaurants_map), NavigatorProvider {

    /**
     * Read from the fragment arguments under the key "spendBonusesPboChoose"; newInstance always
     * writes false there.
     */
    private val spendBonusesPboChoose: Boolean by BundleProperty(
        "spendBonusesPboChoose",
        BundleBooleanReader(),
        BundleBooleanWriter()
    )

    override val viewModel: RestaurantsMapViewModel by ViewModelInjector()
    private val sharedViewModel: SharedMapViewModel by ViewModelInjector()
    private val navigator: RestaurantsNavigator by NavigatorInjector()
    private val binding by viewBinding(RestaurantsMapBinding::bind)

    /**
     * Assigned in onCreate; mapNavigator and getNavigator return it, so using them before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var localNavigator: MapOverlayNavigator
    /**
     * Taken from navigator in onCreate; the back-press interceptor reads its current value and
     * onViewStateRestored observes it.
     */
    private lateinit var isOverlayVisible: LiveData<Boolean>
    private var pendingCount = 0
    /**
     * Set from the result of updateOverlayConstraints, so it stays false while there is no binding
     * or no current fragment, and a later onViewCreated tries again; once true, the constraint
     * update is skipped.
     */
    private var vpnBannerShown = false

    override val controlsBinding: MapControlsBinding?
        get() = binding?.buttonsContainer

    override val mapView: MapView?
        get() = binding?.mapView

    override val mapNavigator: MapNavigator
        get() = localNavigator

    override val mapViewModel: MapViewModel
        get() = viewModel

    /**
     * Returns localNavigator for any requested class; the cast is unchecked, so a mismatch only
     * fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(navigatorClass: Class<T>): T = localNavigator as T

    // Attaches the map overlay either to the top of the layout or right below the search bar.
    private fun updateOverlayConstraints(overlay: Boolean): Boolean {
        // Returning false without a binding tells the caller that nothing was applied.
        val binding = this.binding ?: return false
        val constraint = binding.constraint
        val constraintSet = ConstraintSet()
        // Cloning copies the current layout's constraints, so only the overlay's top anchor
        // changes.
        constraintSet.clone(constraint)
        val mapOverlay = binding.mapOverlay
        if (overlay) {
            // For an OverlayFragment, the overlay starts at the top of the parent layout.
            constraintSet.connect(mapOverlay.id, ConstraintSet.TOP, constraint.id, ConstraintSet.TOP, 0)
        } else {
            // Otherwise the overlay is anchored just below the search container.
            constraintSet.connect(mapOverlay.id, ConstraintSet.TOP, binding.searchContainer.id, ConstraintSet.BOTTOM, 0)
        }
        constraintSet.applyTo(constraint)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must happen here because the interceptor and the observers added in later callbacks read
        // isOverlayVisible.
        isOverlayVisible = navigator.overlayVisibility()
        localNavigator = MapOverlayNavigator(navigator, childFragmentManager)
        childFragmentManager.addOnBackStackChangedListener(BackStackChangeListener(this))
        // Fragment arguments survive recreation, so the key is removed after use;
        // newInstance(listOf("a", "b")) sets the filters ["a", "b"] once, not again on every
        // recreation.
        val filterNames = requireArguments().getStringArray("filterNames")
        if (filterNames != null) {
            requireArguments().remove("filterNames")
            sharedViewModel.setFilterNames(filterNames.toList())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist once the view is created; checkNotNull throws
        // IllegalStateException otherwise.
        val binding = checkNotNull(this.binding)
        val searchView = binding.searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                sharedViewModel.setQuery(query)
                if (!query.isNullOrBlank()) {
                    localNavigator.setExpanded(false)
                }
                // Returning true marks the submit as handled, so SearchView skips its default
                // action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                sharedViewModel.setQuery(newText)
                if (!newText.isNullOrBlank()) {
                    localNavigator.setExpanded(false)
                }
                return true
            }
        })
        searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(binding, this))
        localNavigator.addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor() {
            override fun onBackPress(): Boolean {
                // While the overlay is visible, the interceptor declines and leaves the press to
                // other handling.
                if (isOverlayVisible.value == true) {
                    return false
                }
                // With the query "burger", the first back press clears the query and is consumed,
                // and the next goes to localNavigator.
                val query = binding.searchView.query
                if (!query.isNullOrBlank()) {
                    sharedViewModel.setQuery(null)
                    return true
                }
                return localNavigator.handleBackPress()
            }
        })
        if (!vpnBannerShown) {
            val fragment = localNavigator.currentFragment()
            if (fragment != null) {
                vpnBannerShown = updateOverlayConstraints(fragment is OverlayFragment)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view registers them again without duplicates.
        sharedViewModel.selectedRestaurant.observe(viewLifecycleOwner, Observer(SelectedRestaurantHandler(this, 5)))
        sharedViewModel.searchQuery.observe(viewLifecycleOwner, Observer(SearchQueryHandler(binding, 3)))
        sharedViewModel.searchVisible.observe(viewLifecycleOwner, Observer(SearchVisibilityHandler(binding, this)))
        sharedViewModel.openRestaurantEvent.observe(viewLifecycleOwner, EventObserver(OpenRestaurantHandler(this, 3)))
        sharedViewModel.showMessageEvent.observe(viewLifecycleOwner, EventObserver(MessageHandler(this, 3)))
        isOverlayVisible.observe(viewLifecycleOwner, Observer(OverlayVisibilityHandler(2)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(NavigationEventHandler(this, 3)))
    }

    override fun onCameraMoved(position: CameraPosition, reason: CameraUpdateReason, finished: Boolean) {
        // The position is stored before it is forwarded, so the base class has the latest camera
        // position.
        cameraPosition = position
        viewModel.onCameraPositionChanged(position, reason, finished)
        // Only user gestures collapse the list sheet; programmatic camera moves leave it as it is.
        if (reason == CameraUpdateReason.GESTURES) {
            val fragment = localNavigator.currentFragment()
            if (fragment is RestaurantsMapListFragment) {
                val listBinding = fragment.listBinding
                if (listBinding != null) {
                    val bottomSlideView = listBinding.bottomSlideView
                    // collapse is called only when the sheet is not already collapsed.
                    if (!bottomSlideView.isCollapsed()) {
                        bottomSlideView.collapse()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(filterNames: List<String>?): RestaurantsMapFragment {
            val fragment = RestaurantsMapFragment()
            val bundle = Bundle()
            // A null list stores a null array, so onCreate skips setting filters.
            bundle.putStringArray("filterNames", filterNames?.toTypedArray())
            bundle.putBoolean("spendBonusesPboChoose", false)
            fragment.arguments = bundle
            return fragment
        }
    }
}

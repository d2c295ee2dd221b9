/*
 * Shows one restaurant on a map overlay, with its distance and address, and offers a close button
 * and a route button. The restaurant id travels in the arguments bundle built by create and is
 * passed to the view model once in onCreate. Observers registered for each new view feed the view
 * model's data into RestaurantsMapViewHelper. The restaurant and own-location observers each
 * rebuild the camera target from both current values, so whichever emits later frames both. The
 * map helper's lifecycle follows attach, view creation and detach.
 */
package ru.ralnotra.android.feature.ordering.checkout.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingMapFragmentBinding
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantsMapViewHelper

class RestaurantOnMapFragment : FixedHeightOverlayFragment() {
    private val viewModel: RestaurantOnMapViewModel by ViewModelInjector()
    private val navigator: RestaurantOnMapNavigator by NavigatorInjector()
    /**
     * Binds to the overlay's inner view rather than the root view, so requireNotNull throws if the
     * binding is read before createInnerView has produced that view.
     */
    private val binding: FeatureOrderingMapFragmentBinding by fragmentViewBinding {
        FeatureOrderingMapFragmentBinding.bind(requireNotNull(childView))
    }
    /**
     * Created once per fragment instance and kept across view recreation; its onAttach and
     * onDetach calls below bracket its use.
     */
    private val mapHelper = RestaurantsMapViewHelper()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mapHelper.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException when the id argument is missing, so instances
        // must come from create.
        viewModel.start(checkNotNull(requireArguments().getString(RESTAURANT_ID)))
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.feature_ordering_map_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mapHelper.onViewCreated(viewLifecycleOwner, binding.mapView)

        binding.ivClose.setOnClickListener {
            viewModel.sendCloseClickEvent()
            // The view model is told about the click before the overlay is hidden.
            navigateHide()
        }
        binding.tvRoute.setOnClickListener {
            viewModel.onRouteClick()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again for each new view.
        viewModel.distanceResource.observe(viewLifecycleOwner) {
            binding.tvDistance.text = it?.getString(resources)
            // A null distance both clears the text and hides the view.
            binding.tvDistance.isVisible = it != null
        }
        viewModel.addressResourceString.observe(viewLifecycleOwner) { binding.tvAddress.text = it }
        viewModel.restaurant.observe(viewLifecycleOwner) { restaurantExt ->
            restaurantExt
                ?.also { mapHelper.updateSelectedRestaurantMapObject(it) }
                ?: run { mapHelper.updateRestaurantMapObjects(emptyList(), null) }
            // myLocation may not have a value yet, so the camera may be framed on the restaurant
            // alone.
            val locations = mapHelper.createLocations(viewModel.myLocation.value, restaurantExt)
            mapHelper.moveCamera(locations)
        }
        viewModel.myLocation.observe(viewLifecycleOwner) { location ->
            mapHelper.updateMyLocationMapObject(location)
            mapHelper.updateMyLocationAccuracyMapObject(location)
            val locations = mapHelper.createLocations(location, viewModel.restaurant.value)
            mapHelper.moveCamera(locations)
        }
        viewModel.routeNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { appsData -> navigator.goToNavigationApp(appsData) }
        )
    }

    /**
     * Released before super.onDetach, mirroring onAttach, which starts the helper after super.
     */
    override fun onDetach() {
        mapHelper.onDetach()
        super.onDetach()
    }

    companion object {
        private const val RESTAURANT_ID = "restaurantId"

        fun create(restaurantId: String): RestaurantOnMapFragment {
            return RestaurantOnMapFragment().apply {
                arguments = bundleOf(RESTAURANT_ID to restaurantId)
            }
        }
    }
}

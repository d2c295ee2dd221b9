package ru.ralnotra.android.feature.restaurants.map.shared

import android.location.Location
import android.os.Bundle
import androidx.annotation.LayoutRes
import ru.ralnotra.android.common.model.restaurants.MapRestaurant

/**
 * Base map screen that mirrors the view model's restaurants, pinned restaurant and location onto
 * the map helper, and forwards restaurant taps back to the view model.
 */
abstract class MapRestaurantsFragment : MapFragment, RestaurantsMapViewHelper.TapListener {

    /**
     * Created with the fragment, so both listeners point at this instance before any view exists.
     */
    private val mapHelper: RestaurantsMapViewHelper = RestaurantsMapViewHelper().apply {
        setCameraPositionListener(this@MapRestaurantsFragment)
        setTapListener(this@MapRestaurantsFragment)
    }

    abstract val spendBonusesPboChoose: Boolean

    protected abstract val viewModel_2: MapRestaurantsViewModel<MapRestaurant>

    protected abstract val navigator_2: MapRestaurantsNavigator

    constructor()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun getMapHelper(): RestaurantsMapViewHelper {
        return mapHelper
    }

    /**
     * Observers bind to viewLifecycleOwner, so they are dropped with the view and registered again
     * for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // observe restaurants
        viewModel_2.restaurants.observe(viewLifecycleOwner) { restaurants: List<MapRestaurant>? ->
            getMapHelper().updateRestaurantMapObjects(restaurants!!, viewModel_2.pinnedRestaurant.value?.id)
        }
        // observe selected restaurant
        viewModel_2.pinnedRestaurant.observe(viewLifecycleOwner) { restaurant: MapRestaurant? ->
            getMapHelper().updateSelectedRestaurantMapObject(restaurant)
        }
        // observe location
        viewModel_2.myLocation.observe(viewLifecycleOwner) { location: Location? ->
            getMapHelper().updateMyLocationMapObject(location)
            // Position and accuracy are redrawn from the same location, null included.
            getMapHelper().updateMyLocationAccuracyMapObject(location)
        }
    }

    override fun onRestaurantTap(restaurant: MapRestaurant): Boolean {
        viewModel_2.onRestaurantClick(restaurant)
        // Returning true marks the tap as handled.
        return true
    }
}

/*
 * Connects a restaurants map helper to a view model. The helper sends restaurant taps back to this
 * fragment, and the fragment forwards them to the view model. Once view state is restored, the
 * fragment pushes restaurant, pinned-restaurant and location changes into the helper.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.location.Location
import android.os.Bundle
import androidx.annotation.LayoutRes
import ru.ralnotra.android.common.model.restaurants.MapRestaurant

abstract class MapRestaurantsFragment : MapFragment, RestaurantsMapViewHelper.TapListener {

    /**
     * The fragment registers itself as the helper's camera-position and tap listener, so
     * restaurant taps return through onRestaurantTap.
     */
    override val mapHelper: RestaurantsMapViewHelper = RestaurantsMapViewHelper().apply {
        cameraPositionListener = this@MapRestaurantsFragment
        tapListener = this@MapRestaurantsFragment
    }

    abstract val spendBonusesPboChoose: Boolean

    abstract override val viewModel: MapRestaurantsViewModel<MapRestaurant>

    abstract override val navigator: MapRestaurantsNavigator

    constructor()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Observers use viewLifecycleOwner, so they stop with the view and are registered again
        // when it is recreated.
        super.onViewStateRestored(savedInstanceState)
        // observe restaurants
        viewModel.restaurants.observe(viewLifecycleOwner) { restaurants: List<MapRestaurant>? ->
            mapHelper.updateRestaurantMapObjects(restaurants!!, viewModel.pinnedRestaurant.value?.id)
        }
        // observe selected restaurant
        viewModel.pinnedRestaurant.observe(viewLifecycleOwner) { restaurant: MapRestaurant? ->
            mapHelper.updateSelectedRestaurantMapObject(restaurant)
        }
        // observe location
        viewModel.myLocation.observe(viewLifecycleOwner) { location: Location? ->
            mapHelper.updateMyLocationMapObject(location)
            // The marker and its accuracy object get the same value, which may be null.
            mapHelper.updateMyLocationAccuracyMapObject(location)
        }
    }

    /**
     * Always returns true after handing the restaurant to the view model.
     */
    override fun onRestaurantTap(restaurant: MapRestaurant): Boolean {
        viewModel.onRestaurantClick(restaurant)
        return true
    }
}

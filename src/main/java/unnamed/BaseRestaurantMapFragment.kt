/*
 * Base map fragment that owns a RestaurantMapPresenter, serves it as the map's camera controller
 * and, once view state is restored, turns three view-model LiveData streams into actions on this
 * fragment. The init block creates the presenter, links it back to this fragment and moves its tap
 * listener onto any map object it already has, before storing it. Subclasses supply the view model
 * through getViewModel.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.map.shared.MapViewModel

import android.os.Bundle
import ru.ralnotra.android.common.model.restaurants.MapRestaurant

abstract class BaseRestaurantMapFragment : BaseMapFragment {
    val presenter: RestaurantMapPresenter

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    init {
        // Binds a new presenter to this fragment and re-registers its tap listener on an existing map object
        val mapPresenter = RestaurantMapPresenter()
        mapPresenter.host = this
        val mapObject = mapPresenter.mapObject
        if (mapObject != null) {
            val tapHandler = mapPresenter.tapHandler
            val tapListener = mapPresenter.tapListener
            if (tapHandler != null) {
                // Removing the listener first keeps it from being registered twice when a tap
                // handler was already set.
                mapObject.removeTapListener(tapListener.value)
            }
            mapObject.addTapListener(tapListener.value)
        }
        // This fragment becomes the tap handler only after the listener is re-registered.
        mapPresenter.tapHandler = this
        presenter = mapPresenter
    }

    override fun getMapController(): LocationCameraController = presenter

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observing with the view lifecycle owner stops these observers when the view is
        // destroyed, not the fragment.
        getViewModel().zoomDirection.observe(getViewLifecycleOwner(), MapFunctionObserver(MapAction(this, 2)))
        getViewModel().locationSelected.observe(getViewLifecycleOwner(), MapFunctionObserver(RestaurantAction(this, 3)))
        getViewModel().restaurants.observe(getViewLifecycleOwner(), MapFunctionObserver(DispatchFunction11(this, 4)))
    }

    abstract fun getViewModel(): MapViewModel<MapRestaurant>
}

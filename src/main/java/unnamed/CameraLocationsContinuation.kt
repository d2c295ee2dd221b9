/*
 * Resumes getCameraLocations$suspendImpl after it suspends. invokeSuspend stores the outcome in
 * result and sets the sign bit of label. It then calls the implementation again with the same view
 * model, false, and this object as the continuation.
 */
package unnamed

import ru.ralnotra.android.feature.restaurants.map.shared.MapRestaurantsViewModel

import ru.ralnotra.android.common.model.restaurants.MapRestaurant

class CameraLocationsContinuation<REST : MapRestaurant>(val viewModel: MapRestaurantsViewModel<REST>, completion: ContinuationImpl) : ContinuationImpl(completion)
{
    var owner: MapRestaurantsViewModel<*>? = null
    var locations: List<*>? = null
    var filteredLocations: List<*>? = null
    var loaded: Boolean = false
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(outcome: Any?): Any? {
        result = outcome
        // the sign bit marks the call as resumed
        label = label or Int.MIN_VALUE
        return MapRestaurantsViewModel.`getCameraLocations$suspendImpl`(viewModel, false, this)
    }
}

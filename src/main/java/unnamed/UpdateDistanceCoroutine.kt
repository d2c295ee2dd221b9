/*
 * Recomputes the distance from location to every restaurant and saves the distances through the
 * restaurant API. The coroutine takes the first list emitted by locationsLiveData and maps each
 * EntityLocation to a RestaurantDistance in metres using Location.distanceBetween. It then passes
 * that list to updateDistances. It can suspend twice: once waiting for the location list and once
 * for the update. state records the next step, and distances carries the scratch array across the
 * first suspension.
 */
package unnamed

import ru.ralnotra.android.repository.restaurants.impl.RestaurantsRepositoryImpl

import kotlin.Function2
import android.location.Location
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.EntityLocation
import ru.ralnotra.android.common.model.restaurants.RestaurantDistance
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@DebugMetadata(c = "ru.ralnotra.android.repository.restaurants.impl.RestaurantsRepositoryImpl\$updateDistance\$2", f = "RestaurantsRepositoryImpl.kt", l = [279, 163], m = "invokeSuspend")
class UpdateDistanceCoroutine(completion: Continuation<*>?, val repository: RestaurantsRepositoryImpl, val location: Location) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {
    var distances: FloatArray? = null
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        UpdateDistanceCoroutine(completion, repository, location) as Continuation<Unit>
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>?): Any? = (create(p1, p2) as UpdateDistanceCoroutine).invokeSuspend(Unit)
    override fun invokeSuspend(`$result`: Any?): Any? {
        val api = repository.restaurantApi
        val locations: Any?
        val results: FloatArray
        when (state) {
            0 -> {
                // distanceBetween writes into this one-element array, and the same array is reused
                // for every restaurant.
                results = FloatArray(1)
                val flow = api.locationsLiveData().asFlow()
                // Stored before suspending so that step 1 can pick up the same array.
                distances = results
                state = 1
                locations = Flows.first(flow, this)
                if (locations === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                // Resumed after first(): the delivered value is the location list.
                results = distances!!
                locations = `$result`
            }
            // Resumed after updateDistances, with nothing left to do.
            2 -> return Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        val restaurantDistances = (locations as Iterable<EntityLocation>).map { entity ->
            Location.distanceBetween(location.latitude, location.longitude, entity.latitude, entity.longitude, results)
            RestaurantDistance(entity.id, results[0])
        }
        // The scratch array is dropped before the last suspension, since step 2 only returns.
        distances = null
        state = 2
        if (api.updateDistances(restaurantDistances, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}

/*
 * Suspend block that re-stores the current sorted list on the IO context, writes the result back
 * into the shared ref so the next run starts from it, and emits it.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class UpdatedSourceCoroutine(
    val useCase: GetGeolocationFullRestaurantsUseCase,
    val sorted: Ref.ObjectRef<List<RestaurantExt>>
) : suspend (LiveDataScope<List<RestaurantExt>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<RestaurantExt>>) {
        sorted.element = CoroutineBuilders.withContext(CoroutineContext2.io, RestaurantsFetchCoroutine(useCase, sorted))
        scope.emit(sorted.element)
    }
}

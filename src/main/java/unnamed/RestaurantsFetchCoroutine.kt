/*
 * Suspend block run on the IO context by UpdatedSourceCoroutine: it passes the shared sorted
 * list's current element to resultHolder.store and returns whatever store gives back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class RestaurantsFetchCoroutine(
    val useCase: GetGeolocationFullRestaurantsUseCase,
    val sorted: Ref.ObjectRef<List<RestaurantExt>>
) : suspend (CoroutineScope) -> List<RestaurantExt> {
    override suspend fun invoke(scope: CoroutineScope): List<RestaurantExt> {
        return useCase.resultHolder.store(sorted.element)
    }
}

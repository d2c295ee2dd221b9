/*
 * Live data block that sorts the restaurants on the IO context, emits that list at once, and then
 * hands the LiveData over to an update source built with UpdatedSourceMapper.
 */
package unnamed

import kotlin.jvm.internal.Ref

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import java.util.Comparator

class SortedAndUpdatedCoroutine(
    val useCase: GetGeolocationFullRestaurantsUseCase,
    val restaurants: List<RestaurantExt>,
    val comparator: Comparator<ComparableRestaurant>
) : suspend (LiveDataScope<List<RestaurantExt>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<RestaurantExt>>) {
        // The ref is shared with UpdatedSourceMapper, so later updates read and replace this same
        // sorted list.
        val sorted: Ref.ObjectRef<List<RestaurantExt>> = Ref.ObjectRef()
        sorted.element = CoroutineBuilders.withContext(
            CoroutineContext2.io,
            SortedRestaurantsCoroutine(useCase, restaurants, comparator)
        )
        scope.emit(sorted.element)
        val updated: LiveData<List<RestaurantExt>> = liveData(block = UpdateTriggerBlock(2, null))
            .switchMap(UpdatedSourceMapper(sorted, useCase))
        scope.emitSource(updated)
    }
}

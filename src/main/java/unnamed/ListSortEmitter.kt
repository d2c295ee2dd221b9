/*
 * Observer for the restaurant list source of the combined sort LiveData: it counts each list
 * emission and, once comparators has emitted, pairs the list with that mediator's latest value,
 * which may still be null.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import java.util.Comparator

class ListSortEmitter(
    val ownVersion: IntHolder,
    val otherVersion: IntHolder,
    val result: MediatorLiveData<Pair<Comparator<ComparableRestaurant>?, List<RestaurantExt>?>>,
    val comparators: MediatorLiveData<Comparator<ComparableRestaurant>>
) : Function1<List<RestaurantExt>?, Unit> {
    override fun invoke(restaurants: List<RestaurantExt>?) {
        ownVersion.value++
        // Publish only after the comparator source has emitted at least once
        if (otherVersion.value >= 0) {
            result.setValue(Pair(comparators.value, restaurants))
        }
    }
}

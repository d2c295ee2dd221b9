/*
 * Observer for the comparator source of the combined sort LiveData: it counts each comparator
 * emission and pairs the comparator with the latest restaurant list.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import java.util.Comparator

class ComparatorSortEmitter(
    val ownVersion: IntHolder,
    val otherVersion: IntHolder,
    val result: MediatorLiveData<Pair<Comparator<ComparableRestaurant>?, List<RestaurantExt>?>>,
    val restaurants: LiveData<List<RestaurantExt>>
) : Function1<Comparator<ComparableRestaurant>?, Unit> {
    override fun invoke(comparator: Comparator<ComparableRestaurant>?) {
        // Counters start at -1, so the first call lifts this one to 0, which ListSortEmitter reads
        // as the comparator having emitted.
        ownVersion.value++
        // Publish only after the restaurants source has emitted at least once
        if (otherVersion.value >= 0) {
            result.setValue(Pair(comparator, restaurants.value))
        }
    }
}

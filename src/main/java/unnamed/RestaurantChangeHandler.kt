/*
 * Clears the PosId list whenever the restaurant source emits, including null emissions.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.MopRestaurantInfo

class RestaurantChangeHandler(private val data: MediatorLiveData<List<PosId>>) : Function1<MopRestaurantInfo?, Unit> {
    override fun invoke(p1: MopRestaurantInfo?) {
        // A null or already empty list is left untouched, which avoids an extra emission.
        if (!data.value.isNullOrEmpty()) {
            data.value = emptyList()
        }
    }
}

/*
 * Maps a set of ids to restaurant LiveData: a non-empty set is loaded from the repository with the
 * catalog, while an empty one yields an immediate empty list without calling the repository.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.CatalogData

class RestaurantsLoader(
    private val restaurantSource: NavigationArgs,
    private val catalog: CatalogData
) : (Any?) -> LiveData<*> {

    override fun invoke(value: Any?): LiveData<*> {
        // The value must be a Set, otherwise the cast throws.
        return (value as Set<*>).let { ids ->
            if (ids.isNotEmpty()) {
                restaurantSource.repository.load(ids, catalog)
            } else MutableLiveData(emptyList<Any>())
        }
    }
}

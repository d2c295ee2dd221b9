/*
 * Pairs the current restaurant info with the product ids of the cart items whenever the item list
 * changes. The pair is posted to the target when the gate is not negative. Ids are collected only
 * when the restaurant info and its restaurant id both exist; otherwise the pair carries an empty
 * list.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.ordering.CompoundItem

// File: unnamed/ProductIdsFromItemsObserver.kt
internal class ProductIdsFromItemsObserver(
    private val calls: IntHolder,
    private val gate: IntHolder,
    private val target: MediatorLiveData<Pair<MopRestaurantInfo?, Any?>>,
    private val restaurantInfo: LiveData<MopRestaurantInfo?>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        calls.value++
        if (gate.value >= 0) {
            val info = restaurantInfo.value
            val items = p1 as List<CompoundItem>?
            val ids = if (info != null && info.restaurant?.id != null) {
                val list = ArrayList<Long>()
                // Items must be non-null once a restaurant id is present, since the list is read
                // with !!.
                for (item in items!!) {
                    // Specials contribute no id, and products with a null id are skipped. So
                    // product 5, a special and product 7 give [5, 7].
                    val id = when (item) {
                        is CompoundItem.CompoundProduct -> item.product.id
                        is CompoundItem.CompoundSpecial -> null
                    }
                    if (id != null) list.add(id)
                }
                list
            } else {
                emptyList<Long>()
            }
            // The pair is posted even when info is null, carrying the empty list.
            target.value = Pair(info, ids)
        }
        return Unit
    }
}

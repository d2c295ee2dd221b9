/*
 * Pairs restaurant info with product ids when the restaurant changes, reading the items from the
 * products MediatorLiveData. The result is posted when the gate is not negative, and the counter
 * rises on every call. Ids are gathered only when the restaurant and its id exist; otherwise an
 * empty list is paired with the incoming value.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.ordering.CompoundItem

// File: unnamed/ProductIdsFromRestaurantObserver.kt
internal class ProductIdsFromRestaurantObserver(
    private val calls: IntHolder,
    private val gate: IntHolder,
    private val target: MediatorLiveData<Pair<MopRestaurantInfo?, Any?>>,
    private val products: MediatorLiveData<List<CompoundItem>>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        calls.value++
        if (gate.value >= 0) {
            val snapshot = products.value
            val restaurant = p1 as MopRestaurantInfo?
            val ids = if (restaurant != null && restaurant.restaurant?.id != null) {
                val list = ArrayList<Long>()
                // The product snapshot must be non-null once a restaurant id is present, since it
                // is read with !!.
                for (item in snapshot!!) {
                    // Specials yield no id, and products with a null id are skipped. So product 3,
                    // a special and product 9 give [3, 9].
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
            // The incoming restaurant is paired even when null, together with the empty id list.
            target.value = Pair(restaurant, ids)
        }
        return Unit
    }
}

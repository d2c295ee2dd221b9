/*
 * Computes cart totals for the given items, menu type and restaurant info, then emits them from a
 * LiveData builder scope. It builds a CartTotalsCalculation from the view model's mopRepository
 * and the restaurant and distribution channel of info. It runs that job through
 * CoroutineUtils2.invokeWithContext on LayoutDefaults.dispatcher and emits the result.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.MenuType

// File: unnamed/CartTotalsEmitter.kt
internal suspend fun LiveDataScope<CartTotals>.emitCartTotals(
    tf: CartViewModel2,
    items: List<CompoundItem>,
    menuType: MenuType,
    info: MopRestaurantInfo
) {
    val value = tf.mopRepository
    val restaurant = info.restaurant
    val distributionChannel = info.distributionChannel
    val job = CartTotalsCalculation(value, items, menuType, restaurant, distributionChannel)
    val currentDispatcher = LayoutDefaults.dispatcher
    val totals = CoroutineUtils2.invokeWithContext(currentDispatcher, job)
    val emitted = totals
    // emit suspends until the value has been set on the builder's LiveData.
    this.emit(emitted)
}

package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult

/**
 * Navigation contract for the replace-choices screen. Besides back navigation, it opens a product
 * by its id and opens a product picker whose result arrives as LiveData events.
 */
interface ReplaceCartProductChoicesNavigator : BackNavigator {
    fun goToShortProduct(productId: Long)

    fun goToPickProduct(data: PickProductData): LiveData<Event<PickProductResult>>
}

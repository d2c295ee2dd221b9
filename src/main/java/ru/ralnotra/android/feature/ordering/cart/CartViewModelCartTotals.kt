/*
 * Builds, for a given menu type, live data of the cart totals for the captured items, restaurant
 * and distribution channel through the view model's totals use case.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.restaurants.MenuType

/**
 * Данные для обновления итоговых сумм в корзине
 */
private class CartViewModelCartTotals(
    private val model: CartViewModel,
    private val items: List<CompoundItem>,
    private val info: MopRestaurantInfo
) : (MenuType?) -> LiveData<CartTotals>? {

    /**
     * The use case is called inside the liveData builder block, which runs once the result has an
     * active observer, and its value is emitted once.
     */
    override fun invoke(menuType: MenuType?) = liveData {
        val data =
            model.getCartTotalsUseCase(items, menuType, info.restaurant, info.distributionChannel)
        emit(data)
    }
}

package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.feature.ordering.cart.item.ProductItem

/**
 * Продукт из заказа
 */
data class OrderProductListItem(
    /**
     * Наименование продукта
     */
    val title: String,
    /**
     * Цена за единицу
     */
    val singleItemPrice: Double,
    /**
     * Количество единиц
     */
    val quantity: Int,
    /**
     * Список опций продукта
     */
    val addons: List<ProductItem.Addon>,
    /**
     * Флаг, что это не комбо
     */
    val isProduct: Boolean = true,
    /**
     * Флаг акционности
     */
    val isAward: Boolean = false,
    /**
     * Флаг последнего продукта в списке
     */
    var isLastProduct : Boolean = false
) : OrderCardItem {
    /**
     * The id comes from the field hash at construction, so identical products share an id, and
     * later changes to isLastProduct leave the id unchanged.
     */
    override val id = hashCode().toString()
}

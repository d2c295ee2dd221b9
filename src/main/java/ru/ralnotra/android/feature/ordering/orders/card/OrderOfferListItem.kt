package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.feature.ordering.cart.item.ProductItem

/**
 * Предложение из заказа
 */
internal data class OrderOfferListItem(
    /**
     * Идентификатор списка для Adapter
     */
    override val id: String,
    /**
     * Наименование предложения
     */
    val title: String,
    /**
     * Флаг акционности
     */
    val isAward: Boolean,
    /**
     * Цена за единицу
     */
    val singleItemPrice: Double,
    /**
     * Количество единиц
     */
    val quantity: Int,
    /**
     * Список опций предложения
     */
    val addons: List<ProductItem.Addon>
) : OrderCardItem

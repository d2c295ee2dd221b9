package ru.ralnotra.android.feature.ordering.orders.card

/**
 * Сервис из заказа
 */
data class OrderServiceListItem(
    /**
     * Наименование сервиса
     */
    val title: String,
    /**
     * Цена за единицу
     */
    val singleItemPrice: Double,
    /**
     * Количество единиц
     */
    val quantity: Int
) : OrderCardItem {
    /**
     * Services with equal title, price and quantity produce the same hash-based id.
     */
    override val id = hashCode().toString()
}

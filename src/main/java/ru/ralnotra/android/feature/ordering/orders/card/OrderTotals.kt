/*
 * Carries an order card's totals block as one list item: the formatted total, an optional bonus
 * count, the services and the numeric order sum.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.ui.IResourceString

data class OrderTotals(
    /**
     * Итоговая сумма заказа
     */
    val totalPrice: IResourceString,
    /**
     * Количество начисленных бонусов
     */
    val bonusCount: IResourceString?,
    /**
     * Список сервисов
     */
    val orderServiceListItem: List<OrderServiceListItem> = emptyList(),
    /**
     * Сумма заказа
     */
    val totalOrderPrice: Double = 0.0
): OrderCardItem {
    /**
     * The id is the class's simple name, so every OrderTotals instance shares one id whatever its
     * values.
     */
    override val id = OrderTotals::class.java.simpleName
}

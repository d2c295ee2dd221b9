package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.ui.IResourceString

/**
 * Информация об адресе (ресторана) или автомате
 * @property header заголовок
 * @property iconRes иконка
 * @property address адрес ресторана
 * @property info дополнительная информация о месте
 * @property location координаты на карте
 */
internal data class OrderPlaceListItem(
    val header: IResourceString,
    val iconRes: Int,
    val address: IResourceString?,
    val info: IResourceString?,
    val location: Location?
) : OrderCardItem {
    /**
     * Every instance shares this class-name id, so a list is expected to hold only one place item.
     */
    override val id: String = OrderPlaceListItem::class.java.simpleName
}

package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.IResourceString

/**
 * Продукт недоступен для заказа с достаквой в текущее время
 */
data class DeliveryUnavailableDueToTiming(
    override val id: String,
    val info: IResourceString
) : IDetail {
    /**
     * Includes both id and info.
     */
    override val contentHash: Int = hashCode()
}

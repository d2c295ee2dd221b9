package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.feature.offers.shared.sections.ISection

/**
 * Дата-класс для закрытого ресторана
 *
 * @property openingTime время открытия ресторана
 */
data class OrderingOfferRestClosedVO(val openingTime: String) : ISection {
    override val id = "OrderingOfferRestClosedVO"
    /**
     * Depends on openingTime, so a new opening time yields a different content hash.
     */
    override val contentHash = hashCode()
}

/*
 * A single shared section shown in place of an empty offers list.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.feature.offers.shared.sections.ISection

/**
 * Секция-заглушка для пустого списка.
 */
object OrderingOfferEmptyVO : ISection {
    override val id = "OrderingOfferEmptyVO"
    /**
     * This is the hash of the one shared instance, so it stays the same for every use.
     */
    override val contentHash = OrderingOfferEmptyVO.hashCode()
}

package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.feature.offers.shared.sections.ISection

/**
 * Секция в случае если ресторан не выбран, когда рендерим заглушку
 */
object OrderingOfferNoRestaurantVO : ISection {
    override val id = "OrderingOfferNoRestaurantVO"
    /**
     * Single instance, so the hash is constant and this section never rebinds as changed.
     */
    override val contentHash = hashCode()
}

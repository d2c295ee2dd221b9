package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.feature.offers.shared.sections.ISection

/**
 * Дата-класс с ошибкой
 *
 * @property failure информация об ошибке
 */
data class OrderingOfferErrorVO(val failure: Failure) : ISection {
    override val id = "OrderingOfferError"
    /**
     * Computed from failure, so two error sections differ only when their failures differ.
     */
    override val contentHash = hashCode()
}

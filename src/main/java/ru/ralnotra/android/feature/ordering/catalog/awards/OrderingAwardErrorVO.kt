/*
 * Offer item that carries an award-list failure; all instances share one fixed id.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.feature.offers.shared.sections.IOffer

data class OrderingAwardErrorVO(
    val failure: Failure
) : IOffer {

    override val id: String = "OrderingAwardError"
    /**
     * The data-class hash covers only failure, which is already set here.
     */
    override val contentHash: Int = hashCode()
    override val sectionId: String? = null
}

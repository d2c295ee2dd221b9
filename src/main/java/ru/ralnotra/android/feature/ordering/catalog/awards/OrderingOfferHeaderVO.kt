/*
 * Offer-list header with a title and an optional subtitle.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.offers.shared.sections.IOffer

data class OrderingOfferHeaderVO(
        override val id: String,
        val title: IResourceString,
        val subtitle: IResourceString?
) : IOffer {

    override var sectionId: String? = null
        private set

    /**
     * Computed once at construction from the data class hashCode, which covers id, title and
     * subtitle but not sectionId.
     */
    override val contentHash: Int = hashCode()
}

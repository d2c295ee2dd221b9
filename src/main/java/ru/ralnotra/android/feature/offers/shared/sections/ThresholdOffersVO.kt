/*
 * View data for one threshold offers card, whose list identity is its section id.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString

data class ThresholdOffersVO(
    override val sectionId: String,
    val title: IResourceString,
    val subtitle: IResourceString,
    val dateMessage: String?,
    val image: Image?,
) : IOffer {

    override val id: String = sectionId

    /**
     * This is computed once, at construction. The data class hashCode covers only the constructor
     * properties, and all of them are already set by then.
     */
    override val contentHash: Int = hashCode()
}

/*
 * An offer-list item with a text and an action label, belonging to no section.
 */
package ru.ralnotra.android.feature.offers.shared.awards

import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.offers.shared.sections.IOffer

data class ActionText(
    override val id: String,
    val text: ResourceString,
    val action: ResourceString
) : IOffer {

    override val sectionId: String? = null

    /**
     * Hash of id, text and action, taken once at construction.
     */
    override val contentHash: Int = hashCode()
}

/*
 * Holds a section's header fields and its offers; contentHash is taken once at construction from
 * every constructor field.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import ru.ralnotra.android.common.model.Image

data class SectionVO(
    override val id: String,
    val title: String?,
    val subtitle: String?,
    val titleColor: String?,
    val type: String?,
    val offers: List<IOffer>,
    val backgroundImage: Image? = null
) : ISection {
    override val contentHash = hashCode()
}

/*
 * Chapter section item whose id prefixes sectionId and whose contentHash stores the data-class
 * hashCode() of all four fields.
 */
package ru.ralnotra.android.feature.offers.shared.sections

data class ChapterSectionVO(
    val sectionId: String,
    val title: String?,
    val subtitle: String?,
    val titleColor: String?,
) : ISection {
    override val id: String = "chapter_section_$sectionId"
    override val contentHash: Int = hashCode()
}

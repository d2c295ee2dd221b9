/*
 * Holds a chapter section's display fields as a detail whose id adds a fixed prefix to the section
 * id.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

data class ChapterSectionV0(
    val sectionId: String,
    val title: String?,
    val subtitle: String?,
    val titleColor: String?
) : IDetail {
    override val id: String = "chapter_section_$sectionId"
    /**
     * This is computed once at construction from the four constructor values, and contentHash
     * returns the stored number.
     */
    val hashCode = hashCode()
    override val contentHash: Int get() = hashCode
}

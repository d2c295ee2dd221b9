/*
 * Banner section item whose content hash is computed from its image link and text.
 */
package ru.ralnotra.android.feature.offers.shared.sections

public data class BannerBigfestSectionVO(
    val imageLink: String?,
    val text: String?
) : ISection {
    override val id: String = "BIG_FEST_BANNER_ID"
    override val contentHash: Int = hashCode()
}

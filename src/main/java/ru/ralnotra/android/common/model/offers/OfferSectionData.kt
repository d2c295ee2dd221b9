/*
 * Couples one offers section with the personal-filter flag and the segments string.
 */
package ru.ralnotra.android.common.model.offers

data class OfferSectionData(
        val section: OffersSection,
        val needPersonalFilter: Boolean,
        val segments: String?
) {
    companion object {
        /**
         * Builds a copy of data with only the section replaced.
         */
        @JvmStatic
        fun withSection(data: OfferSectionData, section: OffersSection) =
                OfferSectionData(section, data.needPersonalFilter, data.segments)
    }
}

/*
 * Holds a list of offers sections with the personal-filter flag and the segments string.
 */
package ru.ralnotra.android.common.model.offers

data class OfferSectionsData(
        val sections: List<OffersSection>,
        val needPersonalFilter: Boolean,
        val segments: String?
) {
    /**
     * Reordered constructor taking segments first and delegating to the primary one.
     */
    constructor(segments: String?, sections: List<OffersSection>, needPersonalFilter: Boolean) :
            this(sections, needPersonalFilter, segments)

    companion object {
        // Copies data with only the sections replaced.
        @JvmStatic
        fun withSections(data: OfferSectionsData, sections: List<OffersSection>) =
                OfferSectionsData(data.segments, sections, data.needPersonalFilter)
    }
}

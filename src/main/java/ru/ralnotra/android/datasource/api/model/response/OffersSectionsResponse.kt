package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.offers.OffersSection
import unnamed.Alias

/**
 * needPersonalFilter is read from isPersonalizationEnabled. segments is one string, not a list.
 */
class OffersSectionsResponse(
    @Alias("isPersonalizationEnabled")
    val needPersonalFilter: Boolean?,
    val sections: List<OffersSection>?,
    val segments: String?
)

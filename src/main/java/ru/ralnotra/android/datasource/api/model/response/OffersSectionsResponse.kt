/*
 * Offer sections with segments, reading the isPersonalizationEnabled JSON key into the
 * needPersonalFilter flag.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.offers.OffersSection
import com.google.gson.annotations.SerializedName

class OffersSectionsResponse(
    @SerializedName("isPersonalizationEnabled")
    val needPersonalFilter: Boolean?,
    val sections: List<OffersSection>?,
    val segments: String?
)

/*
 * Holds one section of offers parsed with Gson; the SerializedName annotations map the strings
 * hot, manual and city onto Type.
 */
package ru.ralnotra.android.common.model.offers

import com.google.gson.annotations.SerializedName
import ru.ralnotra.android.common.model.Image

data class OffersSection(
    val id: String,
    val type: Type?,
    val title: String?,
    val subtitle: String?,
    val titleColor: String?,
    val backgroundImage: Image?,
    val offers: List<Offer>?
) {

    enum class Type {
        @SerializedName("hot")
        HOT,
        @SerializedName("manual")
        MANUAL,
        @SerializedName("city")
        CITY,
    }
}

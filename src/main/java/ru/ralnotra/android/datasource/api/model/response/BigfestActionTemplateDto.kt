/*
 * Gson model of one action template, where SerializedName maps snake_case JSON keys onto shorter
 * Kotlin names. All fields are nullable, so any missing key leaves its field null, and the
 * companion constants give the codes to compare against type and subtype.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class BigfestActionTemplateDto(
    @SerializedName("template_id")
    val id: Int?,
    @SerializedName("template_type")
    val type: Int?,
    @SerializedName("template_subtype")
    val subtype: Int?,
    @SerializedName("title_public")
    val titlePublic: String?,
    val sorting: Int?,
    val images: BigfestProductImages?,
    @SerializedName("partner_cashback")
    val cashback: Int?,
    @SerializedName("image_without_price")
    val imageWithoutPrice: BigfestProductImages?,
    @SerializedName("image_with_price")
    val imageWithPrice: BigfestProductImages?
) {
    companion object {

        /**
         * These codes are the values compared against type; the mapping itself does not restrict
         * type to them.
         */
        const val TYPE_DAILY = 0
        const val TYPE_SECRET = 1
        const val TYPE_MORNING = 2
        const val TYPE_BONUSES = 3

        /**
         * These codes are the values compared against subtype.
         */
        const val SUBTYPE_OFFER = 0
        const val SUBTYPE_POINTS = 1
    }
}

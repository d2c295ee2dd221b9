/*
 * Models one advent template read from JSON, where Gson maps the snake_case keys named in
 * SerializedName and unannotated fields such as images use their property names.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class AdventActionTemplateDto(
    @SerializedName("template_id")
    val id: Int?,
    @SerializedName("title_public")
    val titlePublic: String?,
    val images: AdventProductImages?,
    @SerializedName("template_date")
    val templateDate: String?,
    @SerializedName("partner_text")
    val partnerTexts: PartnerTexts?,
    @SerializedName("partner_images")
    val partnerImage: AdventParterImage?
) {

    /**
     * Holds one PartnerText for each of the before, on_time and after keys, beside one link
     * string.
     */
    data class PartnerTexts(
        val before: PartnerText?,
        @SerializedName("on_time")
        val onTime: PartnerText?,
        val link: String?,
        val after: PartnerText?
    )

    data class PartnerText(
        val title: String?,
        val description: String?
    )
}

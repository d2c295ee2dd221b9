/*
 * Carries one advent distribution channel's links, texts, templates, erid values and chosen day
 * offer id. Its companion rebuilds a payload with only that offer id changed, and
 * AdventInfoResponse holds two of these, as mop and dff.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class AdventDistributionChannelPayload(
    @SerializedName("advent_id")
    val id: Long?,
    @SerializedName("rules_link")
    val rulesLink: String?,
    @SerializedName("calendar_legal_text")
    val calendarLegalText: String?,
    @SerializedName("partner_block_text")
    val partnerBlockText: String?,
    @SerializedName("action_templates")
    val actionTemplates: List<AdventActionTemplateDto>?,
    @SerializedName("user_actions")
    val selectedDayOfferId: Int?,
    val erid: AdventEridDto?
) {

    companion object {

        /**
         * Returns a new payload with dayOfferId in place; null clears it, and the same
         * actionTemplates list is passed on.
         */
        @JvmStatic
        fun copyWithSelectedDayOfferId(
            payload: AdventDistributionChannelPayload,
            dayOfferId: Int?
        ) = AdventDistributionChannelPayload(
            id = payload.id,
            rulesLink = payload.rulesLink,
            calendarLegalText = payload.calendarLegalText,
            partnerBlockText = payload.partnerBlockText,
            actionTemplates = payload.actionTemplates,
            selectedDayOfferId = dayOfferId,
            erid = payload.erid
        )
    }
}

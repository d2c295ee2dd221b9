/*
 * Gson model of a user action tied to a template, holding its availability timestamp, its status
 * and an offer id read from the offer_offer_id key.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class BigfestUserActionDto(
    @SerializedName("template_id")
    val templateId: Int?,
    @SerializedName("availability_time")
    val availabilityTimestamp: Long?,
    val status: Int?,
    @SerializedName("offer_offer_id")
    val offerId: String?
) {

    /**
     * These named codes are the values that the status field is compared against.
     */
    companion object {
        const val STATUS_ACTIVE = 1
        const val STATUS_DONE = 5
    }
}

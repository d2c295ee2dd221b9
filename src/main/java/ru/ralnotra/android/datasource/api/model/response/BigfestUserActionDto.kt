package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

internal data class BigfestUserActionDto(
    @bwf("template_id")
    val templateId: Int?,
    @bwf("availability_time")
    val availabilityTimestamp: Long?,
    val status: Int?,
    @bwf("offer_offer_id")
    val offerId: String?
) {

    /**
     * A null status or any other value, such as 2, matches neither constant.
     */
    companion object {
        const val STATUS_ACTIVE = 1
        const val STATUS_DONE = 5
    }
}

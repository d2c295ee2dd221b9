package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * isWorking is nullable, so null stays distinct from an explicit false.
 */
data class StoreAndPartnerResponse(
    @Alias("store_id")
    val storeId: Long?,
    @Alias("partner_code")
    val partnerCode: Int?,
    @Alias("is_work")
    val isWorking: Boolean?
)

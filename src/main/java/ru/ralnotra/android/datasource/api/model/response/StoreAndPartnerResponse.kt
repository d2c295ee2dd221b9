/*
 * Pairs a store id with a partner code and a nullable working flag read from JSON.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class StoreAndPartnerResponse(
    @SerializedName("store_id")
    val storeId: Long?,
    @SerializedName("partner_code")
    val partnerCode: Int?,
    @SerializedName("is_work")
    val isWorking: Boolean?
)

/*
 * Service fee terms read as raw strings from the percent, min_sum, max_sum and u_price JSON keys.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class NewServiceFeeDto(
    @SerializedName("percent") val percent: String?,
    @SerializedName("min_sum") val minSum: String?,
    @SerializedName("max_sum") val maxSum: String?,
    @SerializedName("u_price") val uPrice: String?
)

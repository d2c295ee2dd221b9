/*
 * A value range read from the from_value and to_value JSON keys.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class OrderTotalDto(
    @SerializedName("from_value") val fromValue: Double?,
    @SerializedName("to_value") val toValue: Double?,
)

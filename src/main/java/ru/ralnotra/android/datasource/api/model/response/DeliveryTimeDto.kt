/*
 * Integer from/to pair, both nullable, read from "from_value" and "to_value".
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class DeliveryTimeDto(
    @SerializedName("from_value")
    val fromValue: Int?,
    @SerializedName("to_value")
    val toValue: Int?
)

/*
 * Holds a delivery time range whose from and to bounds stay unparsed strings.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class StoreWorkTimeDeliveryDto(
    @SerializedName("from_value")
    val fromValue: String?,
    @SerializedName("to_value")
    val toValue: String?
)

/*
 * Gson-mapped pair of nullable doubles read from the "from_value" and "to_value" keys.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class DeliveryCostDto(
    @SerializedName("from_value")
    val fromValue: Double?,
    @SerializedName("to_value")
    val toValue: Double?
)

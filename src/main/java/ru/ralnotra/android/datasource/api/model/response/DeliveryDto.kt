/*
 * Gson-mapped delivery fields, all nullable; only minOrder reads a renamed key, "min_order".
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class DeliveryDto(
    val available: Boolean?,
    val duration: Int?,
    val price: Int?,
    @SerializedName("min_order")
    val minOrder: Int?
)

/*
 * Gson maps JSON "DELIVERY" to DELIVERY and "PICKUP" to RESTAURANT.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

enum class DistributionChannel {
    @SerializedName("DELIVERY") DELIVERY,
    @SerializedName("PICKUP") RESTAURANT
}

/*
 * Saved delivery addresses, where snake_case JSON keys map to shorter Kotlin names.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Location
import com.google.gson.annotations.SerializedName

class DeliveryAddressResponse(
    val items: List<DeliveryAddress>?
) {

    /**
     * One saved address: its text, id, detailed info and a lastUsage number.
     */
    class DeliveryAddress(
        @SerializedName("delivery_address") val address: String?,
        val id: String?,
        @SerializedName("delivery_address_info") val info: Info?,
        @SerializedName("last_usage") val lastUsage: Long
    ) {

        /**
         * Parts of the address; the coordinates key maps to a shared Location and door_code to
         * doorCode.
         */
        class Info(
            val building: String?,
            val city: String?,
            val comment: String?,
            @SerializedName("door_code") val doorCode: String?,
            @SerializedName("coordinates") val location: Location?,
            val porch: String?,
            val sflat: String?,
            val sfloor: String?,
            val street: String?
        )
    }
}

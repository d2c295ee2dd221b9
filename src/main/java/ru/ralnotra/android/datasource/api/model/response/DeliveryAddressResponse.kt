package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.Location
import unnamed.Alias

class DeliveryAddressResponse(
    val items: List<DeliveryAddress>?
) {

    class DeliveryAddress(
        @Alias("delivery_address") val address: String?,
        val id: String?,
        @Alias("delivery_address_info") val info: Info?,
        @Alias("last_usage") val lastUsage: Long
    ) {

        /**
         * Every part is nullable, so a partial address still fits.
         */
        class Info(
            val building: String?,
            val city: String?,
            val comment: String?,
            @Alias("door_code") val doorCode: String?,
            @Alias("coordinates") val location: Location?,
            val porch: String?,
            val sflat: String?,
            val sfloor: String?,
            val street: String?
        )
    }
}

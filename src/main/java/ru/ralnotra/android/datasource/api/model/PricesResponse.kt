/*
 * Holds a store ID and a nullable list of product prices.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

import ru.ralnotra.android.common.model.catalog.ProductPrice

class PricesResponse {

    /**
     * Filled from the JSON key "id"; as a lateinit property, reading it before it is set throws.
     */
    @SerializedName("id")
    private lateinit var storeId: String

    var items: List<ProductPrice>? = null
        private set
}

/*
 * Price list for one store, with the JSON id key mapped to storeId.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

class CatalogPricesResponse(
    val items: List<ProductPrice>,
    @SerializedName("id") val storeId: String?
)

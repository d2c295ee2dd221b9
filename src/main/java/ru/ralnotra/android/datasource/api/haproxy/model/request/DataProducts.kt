/*
 * Request payload listing a store's products and special products; Gson writes specialProducts
 * under the JSON name spProducts.
 */
package ru.ralnotra.android.datasource.api.haproxy.model.request

import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto
import com.google.gson.annotations.SerializedName

data class DataProducts(
    val storeId: String,
    val products: List<OrderProductDto>?,
    @SerializedName("spProducts") val specialProducts: List<OrderSpecialProductDto>?
)

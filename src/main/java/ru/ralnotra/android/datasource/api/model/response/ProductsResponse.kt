/*
 * Returns the product list together with a lastUpdated value held as a Long.
 */
package ru.ralnotra.android.datasource.api.model.response

data class ProductsResponse(
    val items: List<ProductDto>,
    val lastUpdated: Long
)

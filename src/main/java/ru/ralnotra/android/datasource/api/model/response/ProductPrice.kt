/*
 * Pairs a product id string with its price as a Double.
 */
package ru.ralnotra.android.datasource.api.model.response

data class ProductPrice(
    val productId: String,
    val price: Double
)

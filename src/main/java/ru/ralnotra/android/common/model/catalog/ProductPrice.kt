/*
 * Pairs a product id with a price held as a Double.
 */
package ru.ralnotra.android.common.model.catalog

data class ProductPrice(val productId: String, val price: Double)

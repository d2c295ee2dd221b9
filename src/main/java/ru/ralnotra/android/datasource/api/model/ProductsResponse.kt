/*
 * Holds a nullable list of products and a last-updated number that defaults to 0.
 */
package ru.ralnotra.android.datasource.api.model

class ProductsResponse {

    var items: List<ProductDto>? = null
        private set
    var lastUpdated: Long = 0
        private set
}

/*
 * Holds a price response whose items map string keys to CatalogItemDto values, or null.
 */
package ru.ralnotra.android.datasource.api.model.ordering

data class PricesResponse(
        val items: Map<String, CatalogItemDto>?
)

/*
 * Holds a nullable list of catalog categories and a last-updated number that defaults to 0.
 */
package ru.ralnotra.android.datasource.api.model

class CatalogResponse {

    private var items: List<CategoryDto>? = null
        private set
    private var lastUpdated: Long = 0

    fun getItems() = items

    fun getLastUpdated() = lastUpdated
}

/*
 * Holds a nullable list of cities and a last-updated number that defaults to 0.
 */
package ru.ralnotra.android.datasource.api.model

class CitiesResponse {

    private var items: List<CityDto>? = null
        private set
    private var lastUpdated: Long = 0

    fun getItems() = items

    fun getLastUpdated() = lastUpdated
}

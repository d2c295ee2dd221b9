/*
 * Carries a single private string id as a request model.
 */
package ru.ralnotra.android.datasource.api.model.request

class CityRequest(
    private val id: String
)

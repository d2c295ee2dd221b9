/*
 * Wraps a single non-null id string as the whole request body.
 */
package ru.ralnotra.android.datasource.api.model.request

class IdRequest(
    private val id: String
)

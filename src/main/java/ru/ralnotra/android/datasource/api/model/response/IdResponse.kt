/*
 * Wraps a single nullable id string returned by the server.
 */
package ru.ralnotra.android.datasource.api.model.response

data class IdResponse(val id: String?)

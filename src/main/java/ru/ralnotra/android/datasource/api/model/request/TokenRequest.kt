package ru.ralnotra.android.datasource.api.model.request

/**
 * The push token sent to the server.
 */
class TokenRequest(private val token: String)

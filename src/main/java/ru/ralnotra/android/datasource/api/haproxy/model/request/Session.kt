package ru.ralnotra.android.datasource.api.haproxy.model.request

/**
 * The request session: the account uuid and the request date, as the repository builds it.
 */
data class Session(
    val id: String
)

package ru.ralnotra.android.datasource.api.haproxy.model.request

/**
 * The user a personal data request is made for, by the account uuid.
 */
data class User(
    val uuid: String
)

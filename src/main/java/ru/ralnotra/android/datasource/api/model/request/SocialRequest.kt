/*
 * Body pairing a social type string with a token, and both are required.
 */
package ru.ralnotra.android.datasource.api.model.request

data class SocialRequest(
    private var socialType: String,
    private var token: String
)

/*
 * Holds the token returned by verification, which is null when not given.
 */
package ru.ralnotra.android.common.model.auth

data class AuthVerifyResponse(
        val token: String? = null)

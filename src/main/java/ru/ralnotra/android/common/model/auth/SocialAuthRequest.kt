/*
 * Pairs a social network type with that network's token for authentication.
 */
package ru.ralnotra.android.common.model.auth

data class SocialAuthRequest(
        val socialType: SocialAuthType,
        val token: String)

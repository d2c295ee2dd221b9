/*
 * Combines a needPhone flag with the social auth request, and toString nests the request's own
 * toString.
 */
package ru.ralnotra.android.common.model.auth

data class SocialAuthResponseData(
        val needPhone: Boolean,
        val socialAuthData: SocialAuthRequest
) {
    override fun toString(): String = "SocialAuthResponseData(needPhone=$needPhone, socialAuthData=$socialAuthData)"
}

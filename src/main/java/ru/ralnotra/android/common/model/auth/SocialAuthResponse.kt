/*
 * Social auth reply with an optional token and a phoneRequired flag that defaults to false.
 * toString lists both.
 */
package ru.ralnotra.android.common.model.auth

data class SocialAuthResponse(
        val token: String? = null,
        val phoneRequired: Boolean = false) {
    override fun toString() = "SocialAuthResponse(token=$token, phoneRequired=$phoneRequired)"
}

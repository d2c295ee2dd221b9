/*
 * Phone auth reply with an optional ticket and an expiration time that defaults to zero.
 */
package ru.ralnotra.android.common.model.auth

data class PhoneAuthResponse(
        val ticket: String? = null,
        val expirationTime: Int = 0)

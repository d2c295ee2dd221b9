/*
 * Serializable request carrying the phone number for phone authentication.
 */
package ru.ralnotra.android.common.model.auth

import java.io.Serializable

data class PhoneAuthRequest(val phone: String) : Serializable

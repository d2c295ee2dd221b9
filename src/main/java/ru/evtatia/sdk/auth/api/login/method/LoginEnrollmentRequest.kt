package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName

/**
 * Starts a login with the token an enrollment handed over (account selection's loginEnrollment).
 */
data class LoginEnrollmentRequest(
    @SerializedName("type") val type: String,
    @SerializedName("loginToken") val loginToken: String
) : LoginRequest()

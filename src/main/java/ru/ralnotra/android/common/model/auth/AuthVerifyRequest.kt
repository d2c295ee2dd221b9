/*
 * Carries a ticket and the entered code for authentication verification.
 */
package ru.ralnotra.android.common.model.auth

data class AuthVerifyRequest(
        val ticket: String,
        val code: String)

/*
 * Carries the nullable token string returned in a logout response.
 */
package ru.ralnotra.android.datasource.api.model.response

data class LogoutResponse(val token: String?)

/*
 * Captcha check result: a status string plus a message that defaults to null.
 */
package ru.ralnotra.android.datasource.api.model.response

data class CheckCaptchaResponse(
    val status: String?,
    val message: String? = null
)

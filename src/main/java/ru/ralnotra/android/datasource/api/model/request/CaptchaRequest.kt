package ru.ralnotra.android.datasource.api.model.request

/**
 * The captcha's token, sent as smartToken.
 */
class CaptchaRequest(
    private var smartToken: String? = null
)

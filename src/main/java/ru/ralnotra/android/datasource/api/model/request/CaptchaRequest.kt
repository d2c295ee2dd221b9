package ru.ralnotra.android.datasource.api.model.request

/**
 * Nothing here sets smartToken, so it starts as null.
 */
class CaptchaRequest {
    private var smartToken: String? = null
}

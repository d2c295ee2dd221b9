package ru.ralnotra.android.datasource.api.model.request

import unnamed.Alias

/**
 * captchaToken is nullable, so a phone request can be built without a captcha.
 */
class PhoneRequest(
    private val phone: String,
    @Alias("captcha_token") private val captchaToken: String?
)

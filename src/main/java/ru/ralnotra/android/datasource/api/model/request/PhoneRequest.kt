/*
 * Phone number body with an optional captcha token, sent as captcha_token and null by default.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class PhoneRequest(
    private val phone: String,
    @SerializedName("captcha_token") private val captchaToken: String? = null
)

package ru.ralnotra.android.feature.auth.ab

import ru.ralnotra.android.domain.config.AppConfigField
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.boolean_

/**
 * Remote flag named "showYandexCaptcha"; captcha stays off when the config has no value.
 */
val AppConfigRepository.isCaptchaEnabled by AppConfigField.boolean_("showYandexCaptcha", false)

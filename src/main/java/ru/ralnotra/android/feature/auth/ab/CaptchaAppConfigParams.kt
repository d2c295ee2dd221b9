/*
 * Turns a boolean app-config field into an extension property on AppConfigRepository, passing
 * false to AppConfigField.boolean as its default.
 */
package ru.ralnotra.android.feature.auth.ab

import ru.ralnotra.android.domain.config.AppConfigField
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.boolean

private val isCaptchaEnabledDelegate = AppConfigField.boolean("showYandexCaptcha", false)

val AppConfigRepository.isCaptchaEnabled: Boolean
    get() = getValue(isCaptchaEnabledDelegate, this, AppConfigRepository::isCaptchaEnabled)

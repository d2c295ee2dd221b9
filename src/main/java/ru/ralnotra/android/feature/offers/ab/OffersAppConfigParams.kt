/*
 * Exposes two remote-config values as extension properties on AppConfigRepository, each read
 * through an AppConfigField delegate with a fallback default.
 */
package ru.ralnotra.android.feature.offers.ab

import ru.ralnotra.android.domain.config.AppConfigField
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.boolean
import ru.ralnotra.android.domain.config.string

val AppConfigRepository.isBigfestAvailableByBoolean: Boolean by AppConfigField.boolean(
        "ShowBigFestBannerOnOffers",
        false
)

/**
 * Reads a string config value under this key, with an empty string passed as the fallback default.
 */
val AppConfigRepository.minAppVersionNameForBigfest: String by AppConfigField.string(
        "availableBigFestByAppVersion",
        ""
)

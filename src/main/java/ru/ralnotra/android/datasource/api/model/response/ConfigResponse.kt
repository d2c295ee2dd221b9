package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Unlike most responses here, every field is non-null with no default.
 */
data class ConfigResponse(
    @Alias("min_sum") val minSum: Int,
    @Alias("rules_link") val rulesLink: String,
    @Alias("onboarding_image") val onboardingImage: String,
    @Alias("profile_image") val profileImage: String
)

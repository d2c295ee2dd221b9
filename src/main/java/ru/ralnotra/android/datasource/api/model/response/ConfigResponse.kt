/*
 * Program config with a minimum sum, a rules link and onboarding and profile image strings, read
 * from snake_case JSON keys.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
    @SerializedName("min_sum") val minSum: Int,
    @SerializedName("rules_link") val rulesLink: String,
    @SerializedName("onboarding_image") val onboardingImage: String,
    @SerializedName("profile_image") val profileImage: String
)

/*
 * Holds optional erid strings for the partner block and the second and third onboarding pages.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class AdventEridDto(
    @SerializedName("partner_block")
    val partnerBlockErId: String?,
    @SerializedName("onboarding_second_page")
    val onboardingErIdSecondPage: String?,
    @SerializedName("onboarding_third_page")
    val onboardingErIdThirdPage: String?
)

/*
 * User's charity choice: an active flag and a nullable rounding step.
 */
package ru.ralnotra.android.datasource.api.model.response

data class CharityUserSettingsDto(
    val isActive: Boolean = false,
    val roundingStep: Int? = null
)

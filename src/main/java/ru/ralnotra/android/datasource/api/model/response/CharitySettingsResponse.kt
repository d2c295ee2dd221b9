/*
 * Groups charity config, calculation and user settings with an enabled flag, a legal document URL
 * and an untyped documents map.
 */
package ru.ralnotra.android.datasource.api.model.response

data class CharitySettingsResponse(
    val charityConfig: CharityConfigDto? = null,
    val calculation: CharityCalculationDto? = null,
    val isEnable: Boolean = false,
    val userSettings: CharityUserSettingsDto? = null,
    val legalDocUrl: String? = null,
    val charityDocuments: Map<String, Any>? = null
)

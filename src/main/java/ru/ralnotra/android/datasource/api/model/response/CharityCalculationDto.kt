/*
 * Nullable charity sum and total amounts, both defaulting to null.
 */
package ru.ralnotra.android.datasource.api.model.response

data class CharityCalculationDto(
    val charitySum: Double? = null,
    val total: Double? = null
)

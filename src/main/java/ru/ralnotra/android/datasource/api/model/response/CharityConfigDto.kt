/*
 * Charity rounding step options with a default step, both nullable.
 */
package ru.ralnotra.android.datasource.api.model.response

data class CharityConfigDto(
    val roundingSteps: List<Int>? = null,
    val defaultRoundingStep: Int? = null
)

package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Every field is nullable, and equality compares all four by value.
 */
data class BigfestUserSpinResponse(
    @Alias("action_templates") val actionTemplates: List<BigfestActionTemplateDto>?,
    @Alias("first_result") val firstResult: BigfestActionTemplateDto?,
    @Alias("second_result") val secondResult: BigfestActionTemplateDto?,
    val status: Int?
)

/*
 * Holds one nullable link, read from the JSON key named link.
 */
package ru.ralnotra.android.datasource.api.model.response

data class SurveyResponse(
    val link: String?
)

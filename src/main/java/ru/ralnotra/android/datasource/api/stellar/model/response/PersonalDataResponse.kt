/*
 * Top of this response tree: a nullable list of choices, each holding its own variations.
 */
package ru.ralnotra.android.datasource.api.stellar.model.response

data class PersonalDataResponse(
    var choices: List<Choice>? = null
)

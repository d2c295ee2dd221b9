/*
 * Pairs a personal data response with the uuid its request was made for.
 */
package ru.ralnotra.android.repository.personalization.impl

import ru.ralnotra.android.datasource.api.stellar.model.response.PersonalDataResponse

data class PersonalDataResponseWrapper(
    val response: PersonalDataResponse,
    val userId: String
)

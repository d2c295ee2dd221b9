/*
 * Data class pairing a personal data response with a user id, compared by both.
 */
package unnamed

import ru.ralnotra.android.datasource.api.stellar.model.response.PersonalDataResponse

data class PersonalDataResponseWrapper(
    val response: PersonalDataResponse,
    val userId: String
)

/*
 * Sends the email and subscription choice to the profile API. On success it reloads the profile
 * and returns a unit success; an API error is returned unchanged with no reload.
 */
package unnamed

import ru.ralnotra.android.repository.profile.impl.ProfileRepositoryImpl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.EmailResponse
import ru.ralnotra.android.datasource.api.model.request.EmailRequest

class EmailUpdateJob(
    private val repository: ProfileRepositoryImpl,
    private val email: String,
    private val subscribeToUpdates: Boolean
) {
    suspend fun run(): Result<Unit> {
        val response = repository.apiProvider.api.updateEmail(EmailRequest(email, subscribeToUpdates))
        return when(response) {
            is Result.Success<*> -> {
                val emailResponse: EmailResponse = response.value
                // The reload runs only after the update has succeeded.
                repository.refreshProfile()
                Result.Success(Unit)
            }
            is Result.Error -> response
        }
    }
}

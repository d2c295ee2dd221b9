/*
 * Produces Omnivox realtime connection parameters from the first source that has them: credentials
 * in device preferences, then the OmniVox entry of the external profile, then a fresh
 * registration. Credentials taken from the profile or from registration are written to
 * preferences. A registration also saves them to the external profile and clears hasPendingLogout.
 * While hasPendingLogout is set the profile lookup is skipped, so a pending logout leads to a new
 * registration.
 */
package unnamed

import ru.ralnotra.android.common.model.ExternalProfileSystemType
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.datasource.api.model.request.ExternalProfileRequest
import ru.ralnotra.android.datasource.api.model.request.ExternalProfileRequestMeta
import ru.ralnotra.android.datasource.api.model.request.OmnivoxRegistrationRequest

class OmnivoxRealtimeParamsFetch(private val omnivoxRepository: OmnivoxRepository) {

    suspend fun RealtimeParamsFetchResult(): Result<RealtimeConnectParams> {

        val apiService = omnivoxRepository.API_PROVIDER
        val userPreferences = omnivoxRepository.USER_PREFERENCES
        val preferences = userPreferences.preferences

        // Credentials stored on the device
        val saved = OmnivoxRepository.credentialsOrNull(
            preferences.getString("omnivox_client_id", null),
            preferences.getString("omnivox_token", null)
        )
        if (saved != null) {
            return Result.Success(RealtimeConnectParams(saved.clientId, saved.token))
        }

        // Credentials stored in the external profile
        if (!omnivoxRepository.hasPendingLogout) {
            // A failed profile read becomes null and falls through to registration instead of
            // returning an error.
            val response = getOrNull(apiService.readExternalProfile())
            // Takes the first OmniVox item whose credentialsOrNull is non-null; items of other
            // system types are skipped.
            val profileCredentials = response?.items?.firstNotNullOfOrNull { data ->
                if (data.systemType != ExternalProfileSystemType.OmniVox) {
                    null
                } else {
                    OmnivoxRepository.credentialsOrNull(data.meta.clientId, data.meta.token)
                }
            }
            if (profileCredentials != null) {
                val tok = profileCredentials.token
                val id = profileCredentials.clientId
                // Stored in preferences so that a later call returns from the first branch.
                userPreferences.setOmnivoxClientId(id)
                userPreferences.setOmnivoxToken(tok)
                return Result.Success(RealtimeConnectParams(id, tok))
            }
        }

        // New registration
        val omnivoxApi = omnivoxRepository.omnivoxApi
        val registrationId = omnivoxRepository.registrationId()
        // A success whose clientId or token is rejected by credentialsOrNull becomes an
        // UnknownError, so the code below only sees complete credentials.
        val registration = when (val result = omnivoxApi.register("Chat_VIT", OmnivoxRegistrationRequest(registrationId))) {
            is Result.Success<*> -> {
                val credentials = OmnivoxRepository.credentialsOrNull(result.data.clientId, result.data.token)
                if (credentials == null) {
                    Result.Error(Failure.UnknownError("Omnivox credentials are missing", null))
                } else {
                    Result.Success(credentials)
                }
            }
            is Result.Error -> result
        }

        return when (registration) {
            is Result.Success -> {
                val credentials = registration.data
                val id = credentials.clientId
                val tok = credentials.token
                userPreferences.setOmnivoxClientId(id)
                userPreferences.setOmnivoxToken(tok)
                // The value returned by saveExternalProfile is not read; the new params are
                // returned after this call.
                apiService.saveExternalProfile(ExternalProfileRequest(ExternalProfileRequestMeta(tok, id)))
                // Cleared only after a successful registration, so the next call can use the
                // profile lookup again.
                omnivoxRepository.hasPendingLogout = false
                val finalParams = RealtimeConnectParams(id, tok)
                Result.Success(finalParams)
            }
            is Result.Error -> registration
        }
    }
}

package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * Chosen by LoginChooseAccountDeserializer whenever the JSON object has an "error" key.
 */
data class LoginChooseAccountErrorResponse(
    @SerializedName("error") val error: ProcessError
) : LoginChooseAccountResponse()

package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.login.model.LoginProcess

/**
 * Chosen by LoginChooseAccountDeserializer for any object without an "error" key.
 */
data class LoginChooseAccountSuccessResponse(
    @SerializedName("process") val process: LoginProcess
) : LoginChooseAccountResponse()

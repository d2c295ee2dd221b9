package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.login.model.LoginProcess

/**
 * A login started: the process's first step.
 */
data class LoginSuccessResponse(
    @SerializedName("process") val process: LoginProcess
) : LoginResponse()

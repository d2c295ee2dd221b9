package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.api.login.deserializer.LoginResponseDeserializer

/**
 * The answer to LoginApi.login; its one kind is LoginSuccessResponse.
 */
@JsonAdapter(LoginResponseDeserializer::class)
sealed class LoginResponse

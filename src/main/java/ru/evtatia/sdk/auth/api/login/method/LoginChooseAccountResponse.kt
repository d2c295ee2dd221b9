package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.api.login.deserializer.LoginChooseAccountDeserializer

/**
 * The answer to choosing an account during login; the adapter picks the subclass.
 */
@JsonAdapter(LoginChooseAccountDeserializer::class)
sealed class LoginChooseAccountResponse

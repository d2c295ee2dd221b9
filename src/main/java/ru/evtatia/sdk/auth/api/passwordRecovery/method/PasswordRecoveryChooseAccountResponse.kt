package ru.evtatia.sdk.auth.api.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.api.passwordRecovery.deserializer.ChooseAccountDeserializer

/**
 * The answer to choosing an account during password recovery; the adapter picks the subclass.
 */
@JsonAdapter(ChooseAccountDeserializer::class)
sealed class PasswordRecoveryChooseAccountResponse

package ru.evtatia.sdk.auth.api.passwordRecovery.deserializer

import com.google.gson.internal.bind.TreeTypeAdapter
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountSuccessResponse
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi
import unnamed.c09
import unnamed.f09
import unnamed.i09

class ChooseAccountDeserializer : f09<PasswordRecoveryChooseAccountResponse> {
    override fun deserialize(
        json: i09,
        type: Type,
        context: c09
    ): PasswordRecoveryChooseAccountResponse {
        // Presence of an "error" key alone picks the error model, whatever its value; every other
        // object is parsed as success, so a missing "process" field is not caught here.
        return if (AmountFormatterApi.toJsonObject(json, type, context).a.containsKey("error")) {
            (context as TreeTypeAdapter.a).a(
                json,
                PasswordRecoveryChooseAccountErrorResponse::class.java
            ) as PasswordRecoveryChooseAccountResponse
        } else {
            (context as TreeTypeAdapter.a).a(
                json,
                PasswordRecoveryChooseAccountSuccessResponse::class.java
            ) as PasswordRecoveryChooseAccountResponse
        }
    }
}

/*
 * Gson deserializer that picks the concrete choose-account response by inspecting the raw JSON. An
 * object with an error key becomes the error response, and anything else becomes the success
 * response.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountSuccessResponse

class ChooseAccountDeserializer : JsonDeserializer<PasswordRecoveryChooseAccountResponse> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): PasswordRecoveryChooseAccountResponse {
        // Only the key's presence counts, so an error key whose value is null still selects the
        // error type. asJsonObject throws if the body is not a JSON object.
        return if (json.asJsonObject.asMap().containsKey("error")) {
            context.deserialize<PasswordRecoveryChooseAccountResponse>(
                json,
                PasswordRecoveryChooseAccountErrorResponse::class.java
            ) as PasswordRecoveryChooseAccountResponse
        } else {
            context.deserialize<PasswordRecoveryChooseAccountResponse>(
                json,
                PasswordRecoveryChooseAccountSuccessResponse::class.java
            ) as PasswordRecoveryChooseAccountResponse
        }
    }
}

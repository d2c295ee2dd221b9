/*
 * Turns the answer to choosing an account into one of the two LoginChooseAccountResponse
 * subclasses. Gson reaches it through that class's @JsonAdapter, and it hands the whole object
 * back to the context under the subclass it picks.
 */
package ru.evtatia.sdk.auth.api.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse

class LoginChooseAccountDeserializer : JsonDeserializer<LoginChooseAccountResponse> {
    /**
     * Only the top-level keys are checked, and the value of "error" is never looked at, so even
     * "error": null picks the error model. A body that is not a JSON object makes asJsonObject
     * throw.
     */
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): LoginChooseAccountResponse {
        // An "error" key picks the error model, as for password recovery's choice of account.
        return if (json.asJsonObject.asMap().containsKey("error")) {
            context.deserialize(json, LoginChooseAccountErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginChooseAccountSuccessResponse::class.java)
        }
    }
}

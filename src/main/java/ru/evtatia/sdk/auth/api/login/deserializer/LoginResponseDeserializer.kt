/*
 * Reads every answer to LoginApi.login as LoginSuccessResponse, the only subclass of
 * LoginResponse, by passing the JSON back to the Gson context.
 */
package ru.evtatia.sdk.auth.api.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.api.login.method.LoginResponse
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse

class LoginResponseDeserializer : JsonDeserializer<LoginResponse> {
    /**
     * No key is checked here, so a body carrying an error is also read as a success.
     */
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): LoginResponse = context.deserialize(json, LoginSuccessResponse::class.java)
}

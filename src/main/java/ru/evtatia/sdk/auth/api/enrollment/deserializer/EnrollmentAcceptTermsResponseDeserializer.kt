/*
 * Gson reaches this through the JsonAdapter on EnrollmentAcceptTermsResponse. It inspects the JSON
 * object, then passes the same element back to Gson's context with the matching concrete subclass.
 */
package ru.evtatia.sdk.auth.api.enrollment.deserializer

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

class EnrollmentAcceptTermsResponseDeserializer : JsonDeserializer<EnrollmentAcceptTermsResponse> {

    /**
     * Only the key's presence counts, so "error": null still yields the error response. A
     * non-object element makes asJsonObject throw.
     */
    override fun deserialize(
        i: JsonElement,
        type: Type,
        c: JsonDeserializationContext
    ): EnrollmentAcceptTermsResponse {
        // A response carrying an "error" member is an error response, anything else a success
        return if (i.asJsonObject.asMap().containsKey("error")) {
            c.deserialize(i, EnrollmentAcceptTermsErrorResponse::class.java)
        } else {
            c.deserialize(i, EnrollmentAcceptTermsSuccessResponse::class.java)
        }
    }
}

/*
 * Sealed base for accept-terms outcomes. Its JsonAdapter sends Gson decoding to
 * EnrollmentAcceptTermsResponseDeserializer, which picks the subclass.
 */
package ru.evtatia.sdk.auth.api.enrollment.method

import ru.evtatia.sdk.auth.api.enrollment.deserializer.EnrollmentAcceptTermsResponseDeserializer

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(EnrollmentAcceptTermsResponseDeserializer::class)
sealed class EnrollmentAcceptTermsResponse

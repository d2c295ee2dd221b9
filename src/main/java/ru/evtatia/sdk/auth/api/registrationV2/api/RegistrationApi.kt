/*
 * Declares the Retrofit endpoints of a step-by-step registration flow. initRegistration posts a
 * RegistrationRequestBase to start it. Every other call posts under
 * registration/{registrationProcessId}/ to set or confirm one item, or to acquire authorization.
 * Each step returns its own response type that wraps a RegistrationProcessBase, and every call
 * sends the X-Application-User-Agent header.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api

import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationAuthorizationAcquireResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationPasswordSetRulesViolationError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestBase
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationSetEmailRulesViolationError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationSetPhoneRulesViolationError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.StepProcessRulesViolationError
import ru.evtatia.sdk.core_api.ApiResponse
import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.POST

/**
 * ApiResponse's second type argument is the step's rules-violation error model where one is
 * declared (password set, phone set, phone confirm, email set) and Any elsewhere; the third type
 * argument is Any for every call.
 */
interface RegistrationApi {

    /**
     * This is the only call without a process id; its relative path is resolved against the
     * Retrofit base URL.
     */
    @POST("registration")
    fun initRegistration(
        @Body registrationRequestBase: RegistrationRequestBase,
        @Header("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationInitResponse, Any, Any>

    /**
     * encoded = true makes Retrofit insert registrationProcessId as given, without URL-encoding,
     * so the id must already be safe to place in a path; the same holds for every id parameter
     * below. The new password travels in the body under the key value.
     */
    @POST("registration/{registrationProcessId}/password/set")
    fun setPassword(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Body registrationPasswordSetRequest: RegistrationPasswordSetRequest,
        @Header("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationPasswordSetResponse,
            RegistrationPasswordSetRulesViolationError, Any>

    /**
     * This call has no body; besides the user agent it needs an X-Geolocation header string, whose
     * format this interface does not fix.
     */
    @POST("registration/{registrationProcessId}/authorization/acquire")
    fun acquireAuthorization(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Header("X-Application-User-Agent") applicationUserAgent: String,
        @Header("X-Geolocation") geolocation: String
    ): ApiResponse<RegistrationAuthorizationAcquireResponse, Any, Any>


    /**
     * Sends phone and countryCode as separate body fields; a rejected number is modelled by
     * RegistrationSetPhoneRulesViolationError.
     */
    @POST("registration/{registrationProcessId}/phone/set")
    fun setPhone(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Body registrationPhoneSetRequest: RegistrationPhoneSetRequest,
        @Header("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationPhoneSetResponse,
            RegistrationSetPhoneRulesViolationError, Any>

    /**
     * Posts no body, so only the process id and the user agent reach the server from this call;
     * failures are typed as StepProcessRulesViolationError.
     */
    @POST("registration/{registrationProcessId}/phone/confirm")
    fun confirmPhone(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Header("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationPhoneConfirmResponse, StepProcessRulesViolationError, Any>

    /**
     * Here the body parameter comes after the header; Retrofit binds parameters by annotation, so
     * this order does not change the request.
     */
    @POST("registration/{registrationProcessId}/email/set")
    fun setEmail(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Header("X-Application-User-Agent") applicationUserAgent: String,
        @Body registrationEmailSetRequest: RegistrationEmailSetRequest
    ): ApiResponse<RegistrationEmailSetResponse,
            RegistrationSetEmailRulesViolationError, Any>

    /**
     * Like confirmPhone, this call posts no body, but it declares no specific error model.
     */
    @POST("registration/{registrationProcessId}/email/confirm")
    fun confirmEmail(
        @Path(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @Header("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationEmailConfirmResponse, Any, Any>


}

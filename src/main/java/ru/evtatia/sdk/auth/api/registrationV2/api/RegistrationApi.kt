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
import unnamed.d38
import unnamed.gu1
import unnamed.pid
import unnamed.xbd

/**
 * Registration runs as a process: initRegistration starts it, and every later call names it by
 * registrationProcessId. Every call also passes the X-Application-User-Agent header as a non-null
 * String.
 */
interface RegistrationApi {

    /**
     * The only call without a registrationProcessId, and the only one that takes a
     * RegistrationRequestBase. Its error types are both Any, so failures carry no typed model.
     */
    @xbd("registration")
    fun initRegistration(
        @gu1 registrationRequestBase: RegistrationRequestBase,
        @d38("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationInitResponse, Any, Any>

    /**
     * A rejected password is typed as RegistrationPasswordSetRulesViolationError. The third type
     * parameter stays untyped (Any).
     */
    @xbd("registration/{registrationProcessId}/password/set")
    fun setPassword(
        @pid(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @gu1 registrationPasswordSetRequest: RegistrationPasswordSetRequest,
        @d38("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationPasswordSetResponse,
            RegistrationPasswordSetRulesViolationError, Any>

    /**
     * Takes no request object. Geolocation is a non-null String, so callers must pass some value
     * even when no location is known.
     */
    @xbd("registration/{registrationProcessId}/authorization/acquire")
    fun acquireAuthorization(
        @pid(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @d38("X-Application-User-Agent") applicationUserAgent: String,
        @d38("X-Geolocation") geolocation: String
    ): ApiResponse<RegistrationAuthorizationAcquireResponse, Any, Any>


    /**
     * A rejected phone is typed as RegistrationSetPhoneRulesViolationError.
     */
    @xbd("registration/{registrationProcessId}/phone/set")
    fun setPhone(
        @pid(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @gu1 registrationPhoneSetRequest: RegistrationPhoneSetRequest,
        @d38("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationPhoneSetResponse,
            RegistrationSetPhoneRulesViolationError, Any>

    /**
     * Sends nothing but the process id and header. Rule failures are typed as
     * StepProcessRulesViolationError.
     */
    @xbd("registration/{registrationProcessId}/phone/confirm")
    fun confirmPhone(
        @pid(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @d38("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationPhoneConfirmResponse, StepProcessRulesViolationError, Any>

    /**
     * Unlike setPassword and setPhone, the request object comes after the header here. Callers
     * using positional arguments must keep this order.
     */
    @xbd("registration/{registrationProcessId}/email/set")
    fun setEmail(
        @pid(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @d38("X-Application-User-Agent") applicationUserAgent: String,
        @gu1 registrationEmailSetRequest: RegistrationEmailSetRequest
    ): ApiResponse<RegistrationEmailSetResponse,
            RegistrationSetEmailRulesViolationError, Any>

    /**
     * Like initRegistration and acquireAuthorization, both error types here are Any.
     */
    @xbd("registration/{registrationProcessId}/email/confirm")
    fun confirmEmail(
        @pid(value = "registrationProcessId", encoded = true) registrationProcessId: String,
        @d38("X-Application-User-Agent") applicationUserAgent: String
    ): ApiResponse<RegistrationEmailConfirmResponse, Any, Any>


}

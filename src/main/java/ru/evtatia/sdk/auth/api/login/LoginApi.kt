/*
 * Declares the HTTP endpoints of a multi-step login flow, which Retrofit implements as suspend
 * POST calls. Login is the only call without a process ID; every other method targets
 * login/{loginProcessId}/..., one path per step, and sends that ID from the caller. Every method
 * sends the caller's Authorization value and returns a Retrofit Response. HTTP error statuses
 * therefore arrive as a Response to check, not as an exception, while network failures still
 * throw.
 */
package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.login.method.LoginAcquireAuthorizationResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResendResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordResponse
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.api.login.method.LoginResponse

import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.Response
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path: a base
 * ending in api/ plus login gives api/login.
 */
interface LoginApi {

    /**
     * The token goes into the Authorization header exactly as passed, so any scheme prefix must
     * already be part of the string.
     */
    @POST("login")
    suspend fun login(
        @Header("Authorization") token: String,
        @Body request: LoginRequest,
    ): Response<LoginResponse>

    /**
     * Retrofit URL-encodes loginProcessId by default, so an ID containing a slash stays a single
     * path segment.
     */
    @POST("login/{loginProcessId}/enter-identifier")
    suspend fun enterIdentifier(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginEnterIdentifierRequest,
    ): Response<LoginEnterIdentifierResponse>

    @POST("login/{loginProcessId}/enter-password")
    suspend fun enterPassword(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginEnterPasswordRequest,
    ): Response<LoginEnterPasswordResponse>

    @POST("login/{loginProcessId}/choose-account")
    suspend fun chooseAccount(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginChooseAccountRequest,
    ): Response<LoginChooseAccountResponse>

    @POST("login/{loginProcessId}/enter-oauth-code")
    suspend fun enterOauthCode(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginEnterOauthCodeRequest,
    ): Response<LoginEnterOauthCodeResponse>

    /**
     * The confirmation code travels in the request body, while the process ID in the path selects
     * which login it applies to.
     */
    @POST("login/{loginProcessId}/confirm-phone")
    suspend fun confirmPhone(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginConfirmPhoneRequest,
    ): Response<LoginConfirmPhoneResponse>

    @POST("login/{loginProcessId}/confirm-phone/resend")
    suspend fun resendConfirmPhone(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
    ): Response<LoginConfirmPhoneResendResponse>

    @POST("login/{loginProcessId}/confirm-email")
    suspend fun confirmEmail(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginConfirmEmailRequest,
    ): Response<LoginConfirmEmailResponse>

    /**
     * Like the phone resend, this sends no body and relies on the process ID alone.
     */
    @POST("login/{loginProcessId}/confirm-email/resend")
    suspend fun resendConfirmEmail(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
    ): Response<LoginConfirmEmailResendResponse>

    /**
     * When geolocationHeader is null, Retrofit omits the X-Geolocation header instead of sending
     * an empty value.
     */
    @POST("login/{loginProcessId}/acquire-authorization")
    suspend fun acquireAuthorization(
        @Header("Authorization") token: String,
        @Header("X-Geolocation") geolocationHeader: String?,
        @Path("loginProcessId") loginProcessId: String,
    ): Response<LoginAcquireAuthorizationResponse>

}

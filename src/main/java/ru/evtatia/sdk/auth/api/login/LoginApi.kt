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

import unnamed.d38
import unnamed.gu1
import unnamed.pid
import unnamed.v3f
import unnamed.xbd

/**
 * Calls of one login process. Only login takes no loginProcessId; every other call names the
 * process by that string, in both its path template and its parameter.
 */
interface LoginApi {

    /**
     * The only call that starts without a process ID, so it comes before any other call for a
     * process.
     */
    @xbd("login")
    suspend fun login(
        @d38("Authorization") token: String,
        @gu1 request: LoginRequest,
    ): v3f<LoginResponse>

    @xbd("login/{loginProcessId}/enter-identifier")
    suspend fun enterIdentifier(
        @d38("Authorization") token: String,
        @pid("loginProcessId") loginProcessId: String,
        @gu1 request: LoginEnterIdentifierRequest,
    ): v3f<LoginEnterIdentifierResponse>

    @xbd("login/{loginProcessId}/enter-password")
    suspend fun enterPassword(
        @d38("Authorization") token: String,
        @pid("loginProcessId") loginProcessId: String,
        @gu1 request: LoginEnterPasswordRequest,
    ): v3f<LoginEnterPasswordResponse>

    @xbd("login/{loginProcessId}/choose-account")
    suspend fun chooseAccount(
        @d38("Authorization") token: String,
        @pid("loginProcessId") loginProcessId: String,
        @gu1 request: LoginChooseAccountRequest,
    ): v3f<LoginChooseAccountResponse>

    @xbd("login/{loginProcessId}/enter-oauth-code")
    suspend fun enterOauthCode(
        @d38("Authorization") token: String,
        @pid("loginProcessId") loginProcessId: String,
        @gu1 request: LoginEnterOauthCodeRequest,
    ): v3f<LoginEnterOauthCodeResponse>

    @xbd("login/{loginProcessId}/confirm-phone")
    suspend fun confirmPhone(
        @d38("Authorization") token: String,
        @pid("loginProcessId") loginProcessId: String,
        @gu1 request: LoginConfirmPhoneRequest,
    ): v3f<LoginConfirmPhoneResponse>

    /**
     * Unlike confirmPhone, this takes no request object: only the token and the process ID are
     * sent.
     */
    @xbd("login/{loginProcessId}/confirm-phone/resend")
    suspend fun resendConfirmPhone(
        @d38("Authorization") token: String,
        @pid("loginProcessId") loginProcessId: String,
    ): v3f<LoginConfirmPhoneResendResponse>

    @xbd("login/{loginProcessId}/confirm-email")
    suspend fun confirmEmail(
        @d38("Authorization") token: String,
        @pid("loginProcessId") loginProcessId: String,
        @gu1 request: LoginConfirmEmailRequest,
    ): v3f<LoginConfirmEmailResponse>

    /**
     * Like resendConfirmPhone, this carries no request object, only the token and the process ID.
     */
    @xbd("login/{loginProcessId}/confirm-email/resend")
    suspend fun resendConfirmEmail(
        @d38("Authorization") token: String,
        @pid("loginProcessId") loginProcessId: String,
    ): v3f<LoginConfirmEmailResendResponse>

    /**
     * The only call with an "X-Geolocation" value; it is nullable, so the call still goes out when
     * no location is known.
     */
    @xbd("login/{loginProcessId}/acquire-authorization")
    suspend fun acquireAuthorization(
        @d38("Authorization") token: String,
        @d38("X-Geolocation") geolocationHeader: String?,
        @pid("loginProcessId") loginProcessId: String,
    ): v3f<LoginAcquireAuthorizationResponse>

}

/*
 * Exposes the steps of a login flow as suspend functions. Each one fetches a token from
 * tokenProvider, passes it with that step's arguments to the matching LoginApi call, and returns
 * the reply as a Result through execute and toResult. Every step except login is tied to a
 * loginProcessId that the caller supplies, and only acquireAuthorization also sends a location
 * header. The class keeps no state of its own between calls and does not check the order in which
 * steps are invoked, so the caller has to sequence them.
 */
package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.di.TokenProvider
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
import ru.evtatia.sdk.auth.location.LocationHeaderManager
import ru.evtatia.sdk.kassa.payments.api.execute
import ru.evtatia.sdk.kassa.payments.api.toResult

/**
 * The three constructor dependencies are only read and never replaced, so one instance can serve
 * any number of login steps.
 */
public class LoginContext(
    private val api: LoginApi,
    private val tokenProvider: TokenProvider,
    private val locationHeaderManager: LocationHeaderManager
) {
    public suspend fun acquireAuthorization(
        loginProcessId: String
    ): Result<LoginAcquireAuthorizationResponse> {
        return execute {
            // The header is read inside the execute block when the call runs, so a location change
            // made before a later call is picked up instead of a value fixed at construction.
            val geolocationHeader = locationHeaderManager.locationHeader
            toResult(api.acquireAuthorization(tokenProvider(), geolocationHeader, loginProcessId))
        }
    }

    public suspend fun chooseAccount(
        loginProcessId: String,
        request: LoginChooseAccountRequest
    ): Result<LoginChooseAccountResponse> {
        return execute { toResult(api.chooseAccount(tokenProvider(), loginProcessId, request)) }
    }

    public suspend fun confirmEmail(
        loginProcessId: String,
        request: LoginConfirmEmailRequest
    ): Result<LoginConfirmEmailResponse> {
        return execute { toResult(api.confirmEmail(tokenProvider(), loginProcessId, request)) }
    }

    public suspend fun confirmPhone(
        loginProcessId: String,
        request: LoginConfirmPhoneRequest
    ): Result<LoginConfirmPhoneResponse> {
        return execute { toResult(api.confirmPhone(tokenProvider(), loginProcessId, request)) }
    }

    public suspend fun enterIdentifier(
        loginProcessId: String,
        request: LoginEnterIdentifierRequest,
    ): Result<LoginEnterIdentifierResponse> {
        // tokenProvider() runs inside the execute block on every call, so the token is read per
        // request and not stored here.
        return execute { toResult(api.enterIdentifier(tokenProvider(), loginProcessId, request)) }
    }

    public suspend fun enterOauthCode(
        loginProcessId: String,
        request: LoginEnterOauthCodeRequest
    ): Result<LoginEnterOauthCodeResponse> {
        return execute { toResult(api.enterOauthCode(tokenProvider(), loginProcessId, request)) }
    }

    public suspend fun enterPassword(
        loginProcessId: String,
        request: LoginEnterPasswordRequest
    ): Result<LoginEnterPasswordResponse> {
        return execute { toResult(api.enterPassword(tokenProvider(), loginProcessId, request)) }
    }

    /**
     * Unlike the other steps, this call takes no loginProcessId, so it is the only entry point
     * that needs nothing from an earlier step.
     */
    public suspend fun login(request: LoginRequest): Result<LoginResponse> {
        return execute { toResult(api.login(tokenProvider(), request)) }
    }

    /**
     * This call and resendConfirmPhone send only the token and loginProcessId, with no request
     * body, so what gets resent depends on nothing from the caller but the process id.
     */
    public suspend fun resendConfirmEmail(
        loginProcessId: String
    ): Result<LoginConfirmEmailResendResponse> {
        return execute { toResult(api.resendConfirmEmail(tokenProvider(), loginProcessId)) }
    }

    public suspend fun resendConfirmPhone(
        loginProcessId: String
    ): Result<LoginConfirmPhoneResendResponse> {
        return execute { toResult(api.resendConfirmPhone(tokenProvider(), loginProcessId)) }
    }

}

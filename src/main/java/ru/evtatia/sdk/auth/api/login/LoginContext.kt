package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.di.TokenProvider
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.location.LocationHeaderManager
import ru.evtatia.sdk.kassa.payments.api.execute
import ru.evtatia.sdk.kassa.payments.api.toResult

/**
 * Each method makes exactly one LoginApi call inside execute and passes its response through
 * toResult. No state is kept between calls: loginProcessId goes to the API exactly as given.
 */
public class LoginContext(
    private val api: LoginApi,
    private val tokenProvider: TokenProvider,
    private val locationHeaderManager: LocationHeaderManager
) {
    /**
     * The *Block calls send only loginProcessId and the request body. They never invoke
     * tokenProvider.
     */
    public suspend fun getSession(loginProcessId: String): Result<GetSession.Response> {
        return execute { toResult(api.acquireAuthorizationBlock(loginProcessId)) }
    }

    public suspend fun chooseAccount(
        loginProcessId: String,
        request: LoginChooseAccountRequest
    ): Result<LoginChooseAccountResponse> {
        return execute { toResult(api.chooseAccountBlock(loginProcessId, request)) }
    }

    public suspend fun confirmEmail(
        loginProcessId: String,
        request: LoginConfirmEmailRequest
    ): Result<LoginConfirmEmailResponse> {
        return execute { toResult(api.confirmEmailBlock(loginProcessId, request)) }
    }

    public suspend fun confirmPhone(
        loginProcessId: String,
        request: LoginConfirmPhoneRequest
    ): Result<LoginConfirmPhoneResponse> {
        return execute { toResult(api.confirmPhoneBlock(loginProcessId, request)) }
    }

    public suspend fun enterIdentifier(
        loginProcessId: String,
        request: LoginEnterIdentifierRequest,
    ): Result<LoginEnterIdentifierResponse> {
        // tokenProvider() runs inside the execute block on every call, so the token is read per
        // request and not stored here. Only this method, enterOauthCode, enterPassword and login
        // send it.
        return execute { toResult(api.enterIdentifier(tokenProvider(), loginProcessId, request)) }
    }

    public suspend fun enterOauthCode(
        loginProcessId: String,
        request: LoginEnterOauthCodeRequest
    ): Result<LoginEnterIdentifierResponse> {
        return execute { toResult(api.enterOauthCode(tokenProvider(), loginProcessId, request)) }
    }

    public suspend fun enterPassword(
        loginProcessId: String,
        request: LoginEnterPasswordRequest
    ): Result<LoginEnterPasswordResponse> {
        return execute { toResult(api.enterPassword(tokenProvider(), loginProcessId, request)) }
    }

    /**
     * This is the only call that takes no loginProcessId.
     */
    public suspend fun login(request: LoginRequest): Result<LoginLoginResponse> {
        return execute { toResult(api.login(tokenProvider(), request)) }
    }

    public suspend fun getAccountInfo(loginProcessId: String): Result<LoginGetAccountInfoResponse> {
        return execute { toResult(api.getAccountInfoBlock(loginProcessId)) }
    }

    public suspend fun getUserInfo(loginProcessId: String): Result<LoginGetUserInfoResponse> {
        return execute { toResult(api.getUserInfoBlock(loginProcessId)) }
    }

}

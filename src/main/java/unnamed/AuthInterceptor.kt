/*
 * Attaches the session's bearer token to outgoing OkHttp requests and handles authorization
 * failures. Token-less calls to URLs outside skipAuthPaths get a locally built 400 and never reach
 * the network. A 401 goes to handleAuthFailure, where a request counter and lock on authManager
 * let one request revoke the token while the others retry. A non-JSON 403 triggers a token
 * refresh, guarded by migrationFlag so that only one thread refreshes while the others wait. Every
 * retry rebuilds from chain.request(), so it carries whatever token is current at that moment.
 */
package unnamed

import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.ApiLogoutEvent
import ru.ralnotra.android.common.model.auth.ApiLogoutReason
import ru.ralnotra.android.common.model.wrapFailure

class AuthInterceptor(val authManager: AuthRepository) : Interceptor {

    /**
     * Fragments are matched with contains against the whole URL string, so "user/login/phone" also
     * admits "user/login/phone/confirm" and any query or prefix around it.
     */
    val skipAuthPaths = listOf<String>(
        "dff/config",
        "info/force-update",
        "loyalty/user",
        "monopoly/stickers",
        "user/login/phone",
        "user/phone/resend",
        "user/login/phone/confirm",
        "user/check_captcha",
        "user/delete/confirm",
        "catalog/cities",
        "catalog/restaurants",
        "catalog/product",
        "catalog/catalog",
        "order/config",
        "monopoly/info",
        "device/city"
    )

    /**
     * Adds the header only when the token is non-null, so requests without a token go out
     * unauthenticated.
     */
    fun Request.Builder.addAuthHeader() {
        authManager.sessionInfo.token?.let { token ->
            addHeader("Authorization", "Bearer $token")
        }
    }

    /**
     * With no token, the 401 response is returned unchanged; otherwise the result is either a 420
     * rewrite or a retried response.
     */
    fun handleAuthFailure(
        chain: Interceptor.Chain, response: Response, event: ApiLogoutEvent
    ): Response {
        with(authManager) {
            if (hasToken) {
                // Only the first concurrent failing request revokes the token
                val localRequestNumber = requestCounter.getAndIncrement()
                val failureOpt = synchronized(lock) {
                    if (localRequestNumber != 0) ConflictFailure.Invalid
                    else {
                        // hasToken is checked again under the lock because it may have changed
                        // since the outer check.
                        val revokeResult =
                                when (hasToken) {
                                    true -> revokeToken(event)
                                    false -> wrapFailure(IOFailure.AuthError)
                                }
                        when (revokeResult) {
                            is Result.Success -> null
                            is Result.Error -> wrapFailure(IOFailure.AuthError)
                        }
                    }
                }

                // Runs on every path after the lock is released, returning the counter to 0 once
                // all in-flight failures pass, so a later 401 can revoke again.
                requestCounter.decrementAndGet()

                val res: Result<Unit> =
                        failureOpt?.let { Result.Error(it) } ?: Result.Success(Unit)

                // A request that skipped revocation or failed to revoke is retried with the current
                // token; a request that revoked gets its response rewritten to code 420.
                return when (res) {
                    is Result.Error -> {
                        // The failed response is closed before the same chain issues its retry.
                        response.close()
                        chain.request()
                            .newBuilder()
                            .apply { addAuthHeader() }
                            .run { chain.proceed(build()) }
                    }
                    is Result.Success -> {
                        // Keeps the 401's headers and body and changes only the status code.
                        response
                            .newBuilder()
                            .code(420)
                            .build()
                    }
                }
            }
        }

        return response
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The header is added once up front; later retries add it again from the unmodified chain
        // request.
        val request = chain.request().newBuilder().apply { addAuthHeader() }.build()
        val url = request.url.toString()
        with(authManager) {
            // Returned before chain.proceed, so no network call happens; the response has no body.
            if (sessionInfo.token.isNullOrBlank()
                && skipAuthPaths.none { url.contains(it) }
            ) return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("")
                .code(400)
                .build()

            val response =
                    chain.proceed(request).let {
                        when (it.code) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                return handleAuthFailure(
                                        chain,
                                        it,
                                        ApiLogoutEvent(
                                                reason = ApiLogoutReason.ANY_REQUEST_AUTHORIZATION_FAILURE
                                        )
                                )
                            }

                            HttpURLConnection.HTTP_FORBIDDEN -> {
                                // A 403 whose content-type is application/json (any case, with or
                                // without parameters) is returned as is; any other 403 triggers a
                                // refresh.
                                if (it.header("Content-Type")?.startsWith("application/json", ignoreCase = true) != true) {
                                    // Stays null when another request is already refreshing the token
                                    var refreshTokenResult: Result<*>? = null
                                    if (migrationFlag.compareAndSet(false, true)) {
                                        var refreshed: Result<*>? = null
                                        // runBlocking bridges the suspend refresh onto the
                                        // interceptor's thread and blocks it until refreshToken
                                        // returns.
                                        runBlocking { refreshed = refreshToken(false) }
                                        // The flag is cleared after the refresh so a later 403 can
                                        // start a new refresh.
                                        migrationFlag.set(false)
                                        // A null refresh result is treated as UnknownError and
                                        // goes through handleAuthFailure with
                                        // REFRESH_TOKEN_FAILURE.
                                        refreshTokenResult = refreshed ?: Result.Error(Failure.UnknownError())
                                    } else {
                                        // Waiting threads leave refreshTokenResult null, so they
                                        // skip the error branch and retry with whatever token
                                        // exists once waitUpdating returns.
                                        runBlocking { waitUpdating(10_000L) }
                                    }

                                    if (refreshTokenResult is Result.Error) {
                                        // A VPN-caused timeout becomes code 430 without revoking
                                        // the token.
                                        if (refreshTokenResult.failure is IOFailure.TimeoutDueToVpnError) {
                                            return it.newBuilder().code(430).build()
                                        } else {
                                            return handleAuthFailure(
                                                chain,
                                                it,
                                                ApiLogoutEvent(
                                                    reason = ApiLogoutReason.REFRESH_TOKEN_FAILURE,
                                                    error = refreshTokenResult.failure
                                                )
                                            )
                                        }
                                    }

                                    val newRequest =
                                        chain.request().newBuilder().apply { addAuthHeader() }.build()
                                    it.close()
                                    return chain.proceed(newRequest)
                                }

                                // A JSON 403 is handed back untouched; any other status falls
                                // through the else branch unchanged.
                                it
                            }

                            else ->
                                    it
                        }
                    }

            return response
        }
    }
}

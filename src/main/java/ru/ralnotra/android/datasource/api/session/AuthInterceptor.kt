/*
 * OkHttp interceptor that adds a bearer token from SessionStorage to each request and handles auth
 * failures. The request is sent once with the current token. A 403 that isn't JSON makes it call
 * refreshAccessToken and retry once. A 401 while the token is authorized makes it revoke the
 * token: on success the response is returned as code 420, and on failure the request is retried
 * once. Any other code is passed on unchanged. Each retry reads accessToken again right after the
 * storage call, so the storage must have the new token ready when that call returns.
 */
package ru.ralnotra.android.datasource.api.session

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.ralnotra.android.common.model.Result

class AuthInterceptor(private val sessionStorage: SessionStorage) : Interceptor {

    /**
     * At most one retry is made, and whatever the retry returns goes back to the caller, even
     * another 403 or 401.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var accessTokenRequest = chain.request().newBuilder()
        addAuthHeader(accessTokenRequest)
        val firstResponse = chain.proceed(accessTokenRequest.build())
        return when (firstResponse.code) {
            403 -> {
                // Only a 403 that isn't JSON is taken as an expired token. A JSON 403 (its
                // content type in any case, with or without parameters) is passed on unchanged.
                if (firstResponse.header("Content-Type")?.startsWith("application/json", ignoreCase = true) != true) {
                    // The first response is closed before proceeding again, because OkHttp won't
                    // start a new request while the previous response is still open.
                    firstResponse.close()
                    sessionStorage.refreshAccessToken()
                    // The builder is rebuilt from the original request, not reused, because
                    // addHeader appends: reusing it would send two Authorization headers.
                    accessTokenRequest = chain.request().newBuilder()
                    addAuthHeader(accessTokenRequest)
                    return chain.proceed(accessTokenRequest.build())
                }
                firstResponse
            }
            401 -> {
                // If the token is not marked authorized, the 401 is passed on unchanged and
                // nothing is revoked.
                if (sessionStorage.isAccessTokenAuthorized) {
                    when (sessionStorage.revokeAccessTokenAuthorization()) {
                        is Result.Success -> {
                            // session revoked: report it with a custom status code
                            return firstResponse.newBuilder()
                                .code(420)
                                .build()
                        }
                        is Result.Error -> {
                            // Revoking failed, so the request is retried once with whatever token
                            // the storage now holds.
                            firstResponse.close()
                            accessTokenRequest = chain.request().newBuilder()
                            addAuthHeader(accessTokenRequest)
                            return chain.proceed(accessTokenRequest.build())
                        }
                    }
                } else {
                    firstResponse
                }
            }
            else -> firstResponse
        }
    }

    /**
     * When accessToken is null, no Authorization header is added and the request goes out without
     * auth.
     */
    private fun addAuthHeader(builder: Request.Builder) {
        sessionStorage.accessToken?.let {
            builder.addHeader(
                "Authorization",
                "Bearer $it"
            )
        }
    }
}

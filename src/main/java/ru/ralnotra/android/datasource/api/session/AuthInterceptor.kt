package ru.ralnotra.android.datasource.api.session

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.ralnotra.android.common.model.Result

class AuthInterceptor(private val sessionStorage: SessionStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var accessTokenRequest = chain.request().newBuilder()
        addAuthHeader(accessTokenRequest)
        val firstResponse = chain.proceed(accessTokenRequest.build())
        return when (firstResponse.code) {
            403 -> {
                // Only a 403 without this exact header pair is taken as an expired token. A JSON
                // 403 is passed on unchanged. The check compares the whole name and value as
                // given.
                if (!firstResponse.headers.contains("content-type" to "application/json")) {
                    // Refresh first so that addAuthHeader reads the new token. The retry starts
                    // again from the original request, so no stale Authorization header is carried
                    // over.
                    firstResponse.close()
                    sessionStorage.refreshAccessToken()
                    accessTokenRequest = chain.request().newBuilder()
                    addAuthHeader(accessTokenRequest)
                    // Only one retry is made. The second response is returned whatever its code.
                    return chain.proceed(accessTokenRequest.build())
                }
                firstResponse
            }
            401 -> {
                // A 401 is only acted on while the stored token counts as authorized. Otherwise it
                // goes to the caller as is.
                if (sessionStorage.isAccessTokenAuthorized) {
                    when (sessionStorage.revokeAccessTokenAuthorization()) {
                        is Result.Success -> {
                            // session revoked: report it with a custom status code
                            return firstResponse.newBuilder()
                                .code(420)
                                .build()
                        }
                        is Result.Error -> {
                            // Revocation failed, so the request is repeated once with whatever
                            // token is now stored.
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
     * With no access token, the request is sent without an Authorization header.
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

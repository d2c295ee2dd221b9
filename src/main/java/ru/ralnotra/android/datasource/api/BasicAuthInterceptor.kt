/*
 * OkHttp interceptor that adds HTTP Basic credentials to requests for the listed hosts, or to
 * every request while FORCE_BASIC_AUTH is set. If the login or password is empty, requests pass
 * through unchanged. A marker header records that credentials were added, so a request already
 * carrying it is not touched again.
 */
package ru.ralnotra.android.datasource.api

import androidx.annotation.VisibleForTesting
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(
    private val login: String,
    private val password: String
) : Interceptor {

    companion object {

        private const val BASIC_AUTH_HEADER = "X-Basic-Auth"
        private const val AUTHORIZATION_HEADER = "Authorization"

        /**
         * Shared by all instances. When true, credentials are added whatever the host is.
         */
        @VisibleForTesting
        var FORCE_BASIC_AUTH = false

        private val DEV_HOSTS = listOf(
            "dev2-api.example",
            "dev-api.example"
        )
    }

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        var request = chain.request()

        return if (login.isEmpty() || password.isEmpty()) {
            chain.proceed(
                request = chain.request()
            )
        } else {
            // Exact host comparison: "dev-api.example" matches, but "a.dev-api.example" does not.
            if (FORCE_BASIC_AUTH || request.url.host in DEV_HOSTS) {
                val value = request.header(BASIC_AUTH_HEADER)

                if (value.isNullOrBlank()) {
                    val credentials = Credentials
                        .basic(
                            username = login,
                            password = password
                        )
                        .let {
                            // An existing Authorization value is kept after the Basic one. For
                            // example, "Bearer t" becomes "Basic <encoded>,Bearer t".
                            request
                                .header(
                                    name = AUTHORIZATION_HEADER
                                )?.let { value ->
                                    "$it,$value"
                                } ?: it
                        }

                    // header() replaces any earlier value instead of appending, so one combined
                    // Authorization header is sent.
                    request = request.newBuilder()
                        .header(
                            name = AUTHORIZATION_HEADER,
                            value = credentials
                        )
                        .header(
                            name = BASIC_AUTH_HEADER,
                            value = "true"
                        )
                        .build()
                }
            }

            chain.proceed(
                request = request
            )
        }
    }
}

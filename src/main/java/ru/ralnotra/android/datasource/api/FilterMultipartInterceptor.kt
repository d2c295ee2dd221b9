package ru.ralnotra.android.datasource.api

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * An interceptor to validate and fix multipart bodies.
 *
 * If not all parts of the multipart body have the header "Content-Transfer-Encoding" with value
 * "binary", a "Content-Encoding" header is added to the request.
 */
class FilterMultipartInterceptor : Interceptor {

    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request()

        return when (val body = request.body) {
            is MultipartBody -> {
                // A part without headers gives null, which never equals "binary", and the match is
                // case-sensitive; a body with no parts counts as valid.
                val isValid = body.parts.all { part ->
                    part.headers
                        ?.get("Content-Transfer-Encoding")
                        .equals("binary")
                }

                if (isValid) {
                    chain.proceed(request)
                } else {
                    // addHeader keeps any Content-Encoding already on the request instead of
                    // replacing it.
                    val newRequest = request
                        .newBuilder()
                        .addHeader(
                            name = "Content-Encoding",
                            value = "unknown"
                        )
                        .build()

                    chain.proceed(newRequest)
                }
            }
            else -> chain.proceed(request)
        }
    }
}

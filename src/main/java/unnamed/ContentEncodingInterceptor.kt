/*
 * An OkHttp interceptor that adds a Content-Encoding header of unknown to multipart requests with
 * at least one part not marked binary; parts without headers count as not binary. Other requests
 * pass through unchanged.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

class ContentEncodingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response? = null
        val body = request.body
        val multipartBody = body as? MultipartBody
        // Multipart requests with any non-binary part are sent with an "unknown" content encoding.
        if (multipartBody != null && multipartBody.parts.any { it.headers?.get("Content-Transfer-Encoding") != "binary" }) {
            response = chain.proceed(request.newBuilder().addHeader("Content-Encoding", "unknown").build())
        }
        // Only one proceed call is made either way.
        return response ?: chain.proceed(request)
    }
}

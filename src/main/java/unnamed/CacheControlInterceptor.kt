/*
 * OkHttp interceptor that copies the request's Cache-Control header onto the response it gets
 * back.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor
{

    override fun intercept(chain: Interceptor.Chain): Response
    {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        // addHeader appends, so a Cache-Control already on the response stays next to the copied
        // value. With no request header, the response is returned unchanged.
        return request.header("Cache-Control")?.let {
            originalResponse.newBuilder()
                .addHeader("Cache-Control", it)
                .build()
        } ?: originalResponse
    }
}

/*
 * OkHttp interceptor that reads the stored token on every request and adds a Bearer Authorization
 * header; a null or blank token sends the request unchanged.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(val userPreferences: UserPreferences) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val userToken = userPreferences.preferences.getString("omnivox_token", null)
        val chainBuilder = when {
            userToken.isNullOrBlank() -> chain.request()
            else -> chain.request().newBuilder().header("Authorization", "Bearer $userToken").build()
        }
        return chain.proceed(chainBuilder)
    }
}

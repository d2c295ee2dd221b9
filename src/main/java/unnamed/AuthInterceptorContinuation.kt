/*
 * Runs one intercepted call: the AuthService rewrites the request, the request is logged and sent
 * on down the chain, the response is logged, and then the AuthService checks it before the
 * response is returned.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptorContinuation(
    private val chain: Interceptor.Chain,
    private val authenticator: AuthService,
    private val tokenStore: AnnotationUtilsKt,
) {
    suspend fun run(): Response {
        val request = authenticator.requestToken(chain.request())
        BaseRepositoryAdapter.logRequest(request)
        val response = chain.proceed(request)
        BaseRepositoryAdapter.logResponse(response)
        authenticator.checkToken(response)
        return response
    }
}

/*
 * Answers web authorization requests through whichever object it was built with: WebAuthApi for
 * the landing URL, or ResultLoader for retried loads. Each method casts the stored source to the
 * type it needs, so it works only when the instance was built with the matching constructor.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository
import ru.evtatia.sdk.kassa.payments.api.runApiCall

class WebAuthorizationRepositoryImpl(private val source: Any) : WebAuthorizationRepository {

    constructor(api: WebAuthApi) : this(api as Any)

    constructor(loader: ResultLoader) : this(loader as Any)

    // Repeats the request while it ends with an error, three attempts at most.
    suspend fun loadWithRetry(key: String): Result<*> {
        val loader = source as ResultLoader
        var result = loader.load(key)
        var attempts = 1
        while (result is Result.Error && attempts < 3) {
            result = loader.load(key)
            attempts++
        }
        return result
    }

    /**
     * runApiCall wraps the call to the stored WebAuthApi.
     */
    override suspend fun getLandingUrl(clientId: String, redirectUri: String) =
            runApiCall { (source as WebAuthApi).getLandingUrl(clientId, redirectUri) }
}

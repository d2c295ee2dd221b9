/*
 * Fetches the SPay SDK config from the content API, returning its data on a Success response and
 * null on a Failure response.
 */
package unnamed

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SPaySdkConfig

class SPaySdkConfigProvider(
    stringResolver: StringResolver,
    private val apiService: ContentApi
) : SPayConfigSource {
    suspend fun fetchConfig(): SPaySdkConfig? {
        return when (val content = apiService.getContent()) {
            is ContentResponse.Success -> {
                return content.data
            }
            is ContentResponse.Failure -> {
                null
            }
        }
    }
}

/*
 * Fetches the delivery config for a given time and wraps it in a DeliveryConfigPage. A
 * RequestError failure becomes a successful null response, so a page is still built, only without
 * config. Any other failure is passed on through wrapFailure.
 */
package unnamed

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse

class DeliveryConfigFetcher(private val repository: ApiService) :
    SuspendingResultCall<DeliveryConfigResponse?, DeliveryConfigPage>() {

    override suspend fun fetchResult(time: Long): Result<DeliveryConfigResponse?> =
        when (val result = repository.getDeliveryConfig(time)) {
            is Result.Success -> {
                result
            }
            is Result.Error -> {
                val failure = result.failure
                when (failure is IOFailure.RequestError) {
                    true -> Result.Success(null)
                    false -> wrapFailure(failure)
                }
            }
        }

    /**
     * Runs only for successful results, so the response here may be null after a request error.
     */
    override suspend fun handleResult(response: DeliveryConfigResponse?): DeliveryConfigPage {
        return DeliveryConfigPage(response)
    }
}

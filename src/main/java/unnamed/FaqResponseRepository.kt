/*
 * Loads FAQ data for an id, scoped by the city stored in preferences. fetchResult reads the city
 * and runs the request on the IO dispatcher, and handleResult wraps the returned data for callers.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.FaqResponse

class FaqResponseRepository(
    val faqApi: FaqApiClient,
    val settings: AppPreferences
) : SuspendingResultCall<FaqResponse, FaqArticleResponse>() {

    override suspend fun fetchResult(id: Long): Result<FaqResponse> {
        // Only the first city id emitted by the LiveData flow is used; if none arrives, no request
        // is made and an Invalid error is returned.
        return settings.cityId.asFlow().firstOrNull()?.let { cityId ->
            withContext(Dispatchers.IO) {
                faqApi.service().getFaqCategories(cityId, id)
            }
        } ?: Result.Error(ConflictFailure.Invalid)
    }

    override fun handleResult(data: FaqResponse, params: CallParams): FaqArticleResponse {
        return FaqArticleResponse(data)
    }
}

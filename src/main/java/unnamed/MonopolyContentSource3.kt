/*
 * Suspending call that fetches the monopoly DTO from the API service and wraps a successful result
 * into MonopolyContent.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class MonopolyContentSource3(val repository: ApiService) :
    SuspendingResultCall<MonopolyContentDto, MonopolyContent>() {

    override suspend fun fetchResult(timeout: Long): Result<MonopolyContentDto> {
        return repository.getMonopolyInfo()
    }

    override fun handleResult(result: MonopolyContentDto, context: ResultCallContext): MonopolyContent {
        return MonopolyContent(result)
    }
}

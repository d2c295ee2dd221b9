/*
 * Asks the API for the current version and posts it to the main state's latestVersion on the main
 * dispatcher. An error result and any thrown exception both go to the repository's shared
 * handleError.
 */
package unnamed

import ru.ralnotra.android.repository.main.impl.MainRepositoryImpl

import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.VersionDto

internal suspend fun checkIsNewVersionAvailable(repository: MainRepositoryImpl) {
    runCatching {
        val versionResult: Result<VersionDto> = repository.apiProvider.api().getVersion()

        when (versionResult) {
            is Result.Success -> {
                withContext(MainDispatcherLoader.dispatcher) {
                    repository.mainState.latestVersion.postValue(versionResult.data.version)
                }
            }
            is Result.Error -> {
                MainRepositoryImpl.handleError(repository)
            }
        }
    }.onFailure {
        MainRepositoryImpl.handleError(repository)
    }
}

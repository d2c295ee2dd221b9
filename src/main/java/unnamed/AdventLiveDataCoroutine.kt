/*
 * A LiveData builder block that refreshes repository state only when a stored advent response
 * exists and a title argument was supplied.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

final class AdventLiveDataCoroutine(
    private val args: Any?,
    private val repository: AdventRepositoryImpl
) : suspend (LiveDataScope<Unit>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Unit>) {
        val adventTitle = args as String?
        val hasAdventResponse = repository.hasAdventResponse()

        if (hasAdventResponse && adventTitle != null) {
            repository.refreshState(null as String?)
        }
        // The emit runs on both paths, so observers always get a signal.
        scope.emit(Unit)
    }
}

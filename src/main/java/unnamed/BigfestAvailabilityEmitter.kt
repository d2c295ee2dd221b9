/*
 * Emits one Unit into the LiveData scope; first, when source is true and the repository has
 * Bigfest info, it waits on the repository to post that info.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class BigfestAvailabilityEmitter(
    private val source: Any,
    private val repository: BigfestRepositoryImpl,
) {

    suspend fun emitAvailability(
        scope: LiveDataScope<Unit>,
    ) {
        val isEnabled = source as Boolean
        val hasBigfestInfo = repository.hasBigfestInfo()
        if (hasBigfestInfo && isEnabled) {
            repository.awaitAndPostInfo(null)
        }
        scope.emit(Unit)
    }
}

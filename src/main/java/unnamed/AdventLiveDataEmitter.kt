/*
 * Casts the input to Boolean; when it is true and the repository already has a response, it
 * refreshes state, then always emits Unit.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class AdventLiveDataEmitter(
    private val input: Any?,
    private val repository: AdventRepositoryImpl
) {
    suspend fun emit(emitValue: LiveDataScope<Unit>) {
        val suspended = input as Boolean
        val responsed = repository.hasAdventResponse()
        if (responsed && suspended) {
            repository.refreshState(null)
        }
        emitValue.emit(Unit)
    }
}

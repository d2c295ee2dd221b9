package unnamed

import kotlinx.coroutines.CoroutineScope

// Собирает flow в ActionCollector, обёрнутый вокруг action.
class ConsumeSuspendJob(val flow: FilterNotNullFlow, val action: PhoneNumberFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until flow completes or the calling coroutine is cancelled.
        flow.collect(ActionCollector(action))
    }
}

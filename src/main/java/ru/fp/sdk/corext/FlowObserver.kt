package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

/**
 * Needs its own coroutine: it ends only by cancellation, handing each state to a StateCollector.
 */
class FlowObserver(val observer: StateObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a state flow never completes
        observer.source.state.collect(StateCollector(observer))
    }
}

package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ParallelFetchCoroutine(val owner: FetchCoordinator) {
    // Combines both flows and forwards every combined value to the owner's collector.
    suspend fun invoke(scope: CoroutineScope) {
        val outerFlow = owner.cache.flow
        val innerFlow = (owner.settings as PendingItemsStore).itemsFlow

        val collector = FetchResultCollector(owner)

        // combine emits only after both flows have emitted, then again on every emission of either
        // flow.
        combine(outerFlow, innerFlow) { outer, inner -> outer to inner }.collect(collector)
    }
}

/*
 * Collects the observer's events indefinitely; the Nothing return type means it ends only by
 * exception or cancellation.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class ObserveCoroutine(private val observer: StateObserver) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val observer = this.observer
        observer.events.collect(EventCollector(observer, 0))
    }
}

/*
 * Wraps tracker.refresh as a suspend block for launching in a coroutine scope.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(private val tracker: CellInfoTracker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.refresh()
    }
}

/*
 * Runs the holder's store refresh as a suspending block and ignores the scope it receives.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

class StateRefresher(val holder: StateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.store.refresh()
    }
}

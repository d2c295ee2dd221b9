/*
 * Runs one trigger sync pass. Under the sync lock, it turns each table's observer count into an
 * ADD, REMOVE or NO_OP action while holding the counts lock. It then applies those actions in an
 * immediate transaction through SyncTriggersActionContinuation, and clears syncing even if that
 * fails.
 */
package unnamed

import kotlin.concurrent.withLock

// Suspend block of TriggerBasedInvalidationTracker.syncTriggers: brings the triggers in line with the
// observed tables while the sync lock is held.
class SyncTriggersContinuation(
    val tracker: TriggerBasedInvalidationTracker
) {
    suspend fun invoke(observingScope: TriggerScope): Any? {
        // Returns without syncing while the scope reports pending changes.
        if (observingScope.hasPendingChanges()) return Unit

        val state = tracker.state
        state.lock.withLock {
            state.syncing = true
            // Work out the pending action of every table from its observer count.
            val actions = state.countsLock.withLock {
                if (state.needsSync) {
                    // Cleared as soon as it is read, so a second call with no new change computes
                    // no actions.
                    state.needsSync = false
                    var changed = false
                    // For example, counts [2, 0] with trigger states [false, false] give [ADD,
                    // NO_OP] and set the first state to true.
                    val pending = Array(state.observerCounts.size) { index ->
                        val observed = state.observerCounts[index] > 0L
                        if (observed != state.triggerStates[index]) {
                            state.triggerStates[index] = observed
                            changed = true
                            if (observed) TrackerState.Action.ADD else TrackerState.Action.REMOVE
                        } else {
                            TrackerState.Action.NO_OP
                        }
                    }
                    // An array made only of NO_OP is dropped, so no transaction is started.
                    if (changed) pending else null
                } else {
                    null
                }
            }

            try {
                if (actions != null && actions.isNotEmpty()) {
                    observingScope.withTransaction(TriggerScope.TransactionType.IMMEDIATE) {
                        SyncTriggersActionContinuation(actions, tracker, observingScope).invoke()
                    }
                }
            } finally {
                state.syncing = false
            }
        }
        return Unit
    }
}

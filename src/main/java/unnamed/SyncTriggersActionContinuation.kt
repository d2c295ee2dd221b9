package unnamed

// Applies the computed trigger action of every table inside the sync transaction.
class SyncTriggersActionContinuation(
    val actions: Array<TrackerState.Action>,
    val tracker: TriggerBasedInvalidationTracker,
    val observingScope: TriggerScope
) {
    suspend fun invoke(): Any? {
        // The array index is the table index, so each action goes to the table it was computed
        // for.
        for (i in actions.indices) when (actions[i]) {
            TrackerState.Action.NO_OP -> {}
            TrackerState.Action.ADD -> tracker.notifyAdded(observingScope, i)
            TrackerState.Action.REMOVE -> tracker.notifyRemoved(observingScope, i)
        }
        return Unit
    }
}

/*
 * Receives rollout state changes and converts each assignment to stored form, with its parameter
 * value cut to 256 characters. Under a lock on the controller's rollouts state, it queues a
 * persistence task only when the stored set actually changed. A debug log line follows every call
 * when the Crashlytics tag is loggable.
 */
package unnamed

import android.util.Log

/**
 * Stores changed rollout assignments in the controller and persists them in the background.
 */
class CrashlyticsRolloutListener(val controller: CrashlyticsController) : RolloutsStateSubscriber {

    override fun onRolloutsStateChanged(state: RolloutsState) {
        val assignments = state.rolloutAssignments.map {
            val encoder = RolloutAssignment.ENCODER
            RolloutAssignmentData(
                it.rolloutId,
                it.parameterKey,
                it
                    .parameterValue
                    .take(256),
                it.variantId,
                it.templateVersion
            )
        }
        val rolloutsState = controller.rolloutsState
        // The lock covers the update, the snapshot and the submit, so concurrent callers can't
        // interleave changes between them.
        synchronized(rolloutsState) {
            if (controller.rolloutsState.updateAssignments(assignments)) {
                // The snapshot is taken inside the lock, so the queued task persists exactly the
                // set this update produced.
                val current = controller.rolloutsState.currentAssignments()
                controller.backgroundWorker.submit(PersistRolloutsTask(controller, current))
            }
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}

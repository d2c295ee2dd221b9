/*
 * Both methods hand a runnable to the task executor's background thread and return at once. render
 * wraps the database, spec, a false flag and the delay. scheduleWorkInBackground wraps this
 * scheduler, the spec and optional runtime extras.
 */
package unnamed

import androidx.work.WorkerParameters

class WorkSchedulerImpl(
    database: WorkDatabase,
    private val taskExecutor: TaskExecutor
) : WorkScheduler {

    private val database: WorkDatabase = database

    override fun render(workSpec: WorkSpec, delayMillis: Int) {
        taskExecutor.executeOnBackgroundThread(
            SchedulerRunnable(database, workSpec, false, delayMillis)
        )
    }

    fun scheduleWorkInBackground(
        workSpec: WorkSpec,
        runtimeExtras: WorkerParameters.RuntimeExtras?
    ) {
        taskExecutor.executeOnBackgroundThread(
            StartWorkRunnable(this@WorkSchedulerImpl, workSpec, runtimeExtras)
        )
    }

}

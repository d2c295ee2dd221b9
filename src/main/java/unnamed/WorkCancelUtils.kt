package unnamed

object WorkCancelUtils {

    /**
     * Marks the work with the given id, and every work that depends on it,
     * as cancelled unless its state is already [WorkState.SUCCEEDED] or
     * [WorkState.FAILED]. Then stops the running work and cancels it in
     * every scheduler.
     *
     * @param id The id of the work to cancel
     */
    @JvmStatic
    fun cancelWorkById(
        workManager: WorkRuntime,
        id: String,
    ) {
        val workDatabase = workManager.workDatabase
        val workSpecDao = workDatabase.C()
        val dependencyDao = workDatabase.x()
        val ids = ArrayDeque<String>()
        ids.add(id)
        // Breadth-first walk over the dependents. A work reachable along two paths is visited once
        // for each path.
        while (!ids.isEmpty()) {
            val workSpecId = ids.removeFirst()
            val currentState = workSpecDao.getState(workSpecId)
            // Work already succeeded or failed keeps its final state, but its dependents are still
            // queued and cancelled.
            if (currentState != WorkState.SUCCEEDED &&
                currentState != WorkState.FAILED
            ) {
                workSpecDao.markCancelled(workSpecId)
            }
            ids += dependencyDao.getDependentIds(workSpecId)
        }

        // Take the running work, if any, out of the processor and stop it
        val processor = workManager.processor
        // The id is recorded as cancelled and its worker removed under one lock, so both change
        // together; the interrupt below runs after the lock is released.
        val runner = synchronized(processor.lock) {
            WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling $id")
            processor.cancelledIds.add(id)
            processor.removeWorker(id)
        }
        WorkProcessor.interrupt(id, runner, 1)
        workManager.schedulers.forEach { it.cancel(id) }
    }
}

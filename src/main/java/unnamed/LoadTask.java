/*
 * Runnable that looks up the work spec stored under key and, when it has constraints, registers it
 * for constraint tracking with the dispatcher. The lookup holds the database lock. Registration
 * holds the dispatcher's trackingLock, so the workSpecs entry and the deferredMap entry are added
 * together.
 */
package unnamed;

public final class LoadTask implements Runnable {
    public final ForegroundDispatcher loader;
    public final String key;

    public LoadTask(ForegroundDispatcher loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public final void run() {
        WorkDatabase2 database = this.loader.helper.database;
        String key = this.key;
        Object lock;
        lock = database.lock;
        NetworkWorkSpec workSpec;
        synchronized(lock) {
            WorkerEntry entry = database.findWorker(key);
            if (entry != null) {
                workSpec = entry.workSpec;
            } else {
                workSpec = null;
            }
        }

        // A missing worker or a spec without constraints ends the task without starting any
        // tracking.
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized(this.loader.trackingLock) {
                this.loader.workSpecs.put(DataCopyHelper.toSnapshot(workSpec), workSpec);
                ForegroundDispatcher netw3 = this.loader;
                TrackingJob tracker = ConstraintTracking.startTracking(netw3.context,
                    workSpec,
                    netw3.provider.getDispatcher(),
                    this.loader
                );
                this.loader.deferredMap.put(DataCopyHelper.toSnapshot(workSpec), tracker);
            }
            return;
        }
    }
}

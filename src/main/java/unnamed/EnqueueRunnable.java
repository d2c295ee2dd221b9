package unnamed;

/**
 * Runnable that logs the work spec id and then hands the spec to the scheduler's delegate for
 * scheduling.
 */
public final class EnqueueRunnable implements Runnable {
    public final WorkScheduler scheduler;
    public final NetworkWorkSpec workSpec;

    public EnqueueRunnable(WorkScheduler scheduler, NetworkWorkSpec workSpec) {
        this.scheduler = scheduler;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        Logger6.get().debug(WorkScheduler.TAG, "Scheduling work " + this.workSpec.id);
        // Scheduling goes through the delegate held by the scheduler, not the scheduler itself.
        this.scheduler.delegate.schedule(this.workSpec);
    }
}

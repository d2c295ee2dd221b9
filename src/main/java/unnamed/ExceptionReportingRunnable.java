/*
 * Runnable wrapper that passes any Exception thrown by the task to the owning worker's outer
 * executor for reporting, then rethrows the same exception to the caller.
 */
package unnamed;

public final class ExceptionReportingRunnable implements Runnable {
    public final Runnable task;
    public final ReportingExecutor.Worker owner;

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Exception e) {
            this.owner.outer.reportError(e);
            throw e;
        }
    }

    public ExceptionReportingRunnable(Runnable runnable, ReportingExecutor.Worker worker) {
        this.task = runnable;
        this.owner = worker;
    }
}

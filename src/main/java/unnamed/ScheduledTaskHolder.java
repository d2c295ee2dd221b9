/*
 * Holds an executor, a task, a callback and a delay, together with a TaskRunner bound to this
 * holder. shutdown() stops the executor at once and clears the task and callback. It is
 * synchronized, and a repeat call finds executor null and only clears the two fields again.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskHolder {
    public final TaskRunner handler = new TaskRunner(this);
    public ScheduledExecutorService executor;
    public Runnable task;
    public TaskCallback callback;
    public long delayMillis;

    public final synchronized void shutdown() {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
            this.executor = null;
        }
        this.task = null;
        this.callback = null;
    }
}

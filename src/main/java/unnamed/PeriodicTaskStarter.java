/*
 * Starter that schedules a task at a fixed rate on the owner's executor, using the stored delay,
 * period and unit. The task runs wrapped in an ExecutorRunnable together with the owner and the
 * callback supplied at schedule time. The returned ScheduledFuture is the caller's handle for
 * cancelling it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskStarter implements ScheduledTaskRunner.Starter {
    public final ExecutorHolder owner;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTaskStarter(
            ExecutorHolder owner,
            Runnable task,
            long initialDelay,
            long period,
            TimeUnit unit)
    {
        this.owner = owner;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledTaskRunner.Callback callback) {
        // Fixed rate spaces runs by scheduled start times: with a delay of 0 and a period of 5
        // seconds, runs start at 0, 5 and 10 seconds, and a run that overruns delays the next one
        // rather than overlapping it.
        return this.owner.executor.scheduleAtFixedRate(
                new ExecutorRunnable(this.owner, this.task, callback),
                this.initialDelay,
                this.period,
                this.unit);
    }
}

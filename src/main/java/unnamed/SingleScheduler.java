/*
 * Scheduler backed by a single-thread ScheduledExecutorService, created once per instance. Every
 * worker from createWorker submits to that same executor, so tasks from all workers run one at a
 * time on its thread. Each worker tracks its tasks in a HandleGroup so dispose can release them
 * together through the group. A disposed worker returns the empty handle instead of scheduling.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends TaskScheduler {

    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    public static final NamedThreadFactory2 threadFactory;

    static {
        int secondParam;
        ScheduledExecutorService scheduledExecutorService;
        
        scheduledExecutorService = Executors.newScheduledThreadPool(0);
        scheduledExecutorService.shutdown();

        // The thread priority comes from the rx3.single-priority system property, defaulting to 5
        // and clamped to 1..10: 12 becomes 10 and 0 becomes 1.
        secondParam = Integer.getInteger("rx3.single-priority", 5);

        threadFactory = new NamedThreadFactory2("RxSingleScheduler", Math.max(1, Math.min(10, secondParam)), true);
    }

    public SingleScheduler() {
        boolean purgeEnabled;
        ScheduledExecutorService scheduledExecutorService;
        
        purgeEnabled = SchedulerPools.purgeEnabled;

        // The pool has one core thread, and its threads come from the shared factory created with
        // the name RxSingleScheduler.
        scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        // Register the pool so it can be purged of cancelled tasks
        if (SchedulerPools.purgeEnabled && scheduledExecutorService instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) scheduledExecutorService;
            // The pool is stored as both key and value in SchedulerPools.pools.
            SchedulerPools.pools.put(poolExecutor, scheduledExecutorService);
        }

        // lazySet publishes the executor with an ordered write, and createWorker reads it back
        // with get.
        executor.lazySet(scheduledExecutorService);
    }

    @Override
    public final TaskScheduler.Worker createWorker() {
        // All workers share this executor; disposing a worker only touches its own task group and
        // leaves the executor running.
        return new SingleWorker(this.executor.get());
    }

    public static final class SingleWorker extends TaskScheduler.Worker {
        public final ScheduledExecutorService executor;
        public final HandleGroup tasks;
        /**
         * The flag is volatile so that a dispose on one thread is seen by schedule on another.
         */
        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
            this.tasks = new HandleGroup();
        }

        @Override
        public final TaskHandle schedule(ObserveOnOperator.ObserverTask observerTask, TimeUnit timeUnit) {
            EmptyHandle noop;
            boolean isDisposed;
            
            noop = EmptyHandle.INSTANCE;
            isDisposed = this.disposed;
            if (isDisposed) {
                return noop;
            }
            // The task joins the group before it is submitted, so disposing the group also reaches
            // tasks that are still being submitted.
            ScheduledTask task = new ScheduledTask(observerTask, this.tasks);
            this.tasks.add(task);
            try {
                // The returned Future is stored on the task so the task can later be cancelled
                // through it.
                task.setFuture(executor.submit((Callable<Object>) task));
                return task;
            } catch (RejectedExecutionException error) {
                dispose();
                ErrorHooks.onError(error);
                return noop;
            }
        }

        @Override
        public final void dispose() {
            boolean isDisposed;

            isDisposed = disposed;
            // Once the flag is set, later calls return early without touching the task group.
            if (isDisposed) {
                return;
            }
            disposed = true;
            tasks.dispose();
        }
    }
}

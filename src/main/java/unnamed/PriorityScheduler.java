/*
 * Runs a worker's tasks in order of execution time, with ties broken by a per-worker sequence
 * number, on the thread that enqueues while the worker is idle. Each Worker keeps a priority queue
 * of TimedTask entries and a work-in-progress counter. The caller that raises the counter from
 * zero drains the queue, running each task not marked disposed, while concurrent callers only add
 * to it. ScheduledRunnable sleeps until its time before running its observer. Disposing a worker
 * turns later enqueues into no-ops and clears the queue at the next drain step.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityScheduler extends Scheduler {
    public static final int INITIAL_SEQUENCE;

    public static final class ScheduledRunnable implements Runnable {
        public final long execTimeMillis;
        public final ObservableObserveOn.ObserveOnObserver runnable;
        public final Worker worker;

        public ScheduledRunnable(ObservableObserveOn.ObserveOnObserver runnable, Worker worker, long execTimeMillis) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTimeMillis = execTimeMillis;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Disposal is checked before and after the sleep, so a worker disposed while this
            // thread waits still skips the runnable.
            if (!this.worker.disposed) {
                long time = Scheduler.Worker.now();
                long j = this.execTimeMillis;
                if (j > time) {
                    try {
                        // Sleeps only the remaining gap: exec time 1500 with now 1200 sleeps 300
                        // ms, and a time already passed runs at once.
                        Thread.sleep(this.execTimeMillis - time);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and reports the error, then returns without
                        // running the task.
                        Thread.currentThread().interrupt();
                        Errors.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.runnable.run();
                }
            }
        }
    }

    public static final class TimedTask implements Comparable {
        public final Runnable runnable;
        public final int sequence;
        public final long execTime;
        public volatile boolean disposed = false;

        public TimedTask(Runnable runnable, Long execTime, int sequence) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override // java.lang.Comparable
        public final int compareTo(Object o) {
            TimedTask other = (TimedTask) o;
            int compare = Long.compare(this.execTime, other.execTime);
            // Earlier execTime sorts first; on equal times, two tasks with sequences 3 and 4 run
            // in enqueue order.
            return compare == 0 ? Integer.compare(this.sequence, other.sequence) : compare;
        }
    }

    public static final class Worker extends Scheduler.Worker {
        public final AtomicInteger sequence = new AtomicInteger();
        public volatile boolean disposed = false;
        public final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue<>();
        public final AtomicInteger wip = new AtomicInteger();

        public final class DisposeTask implements Runnable {
            public final TimedTask task;

            public DisposeTask(TimedTask task) {
                this.task = task;
            }

            @Override // java.lang.Runnable
            public final void run() {
                this.task.disposed = true;
                // Setting the flag as well as removing the task means a drain that already polled
                // it still skips it.
                Worker.this.queue.remove(this.task);
            }
        }

        public Worker() {
        }

        @Override // unnamed.Scheduler.Worker
        public final Disposable schedule(ObservableObserveOn.ObserveOnObserver runnable, TimeUnit unit) {
            long now = Scheduler.Worker.now();
            // The exec time given is the current time, so the wrapper normally does not sleep.
            return enqueue(now, new ScheduledRunnable(runnable, this, now));
        }

        @Override // unnamed.Scheduler.Worker
        public final void schedule(ObservableObserveOn.ObserveOnObserver runnable) {
            enqueue(Scheduler.Worker.now(), runnable);
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        public final Disposable enqueue(long execTime, Runnable run) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            // The first task of a worker gets sequence 1, since incrementAndGet returns the new
            // value.
            TimedTask timedTask = new TimedTask(run, Long.valueOf(execTime), this.sequence.incrementAndGet());
            this.queue.add(timedTask);
            // Only the first caller drains the queue on its own thread; later callers just enqueue.
            if (this.wip.getAndIncrement() == 0) {
                int missed = 1;
                while (true) {
                    if (this.disposed) {
                        this.queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedTask timedTask2 = this.queue.poll();
                    if (timedTask2 == null) {
                        // missed counts enqueue calls this drain has accounted for; if subtracting
                        // it leaves zero, nobody added work meanwhile and the drain ends,
                        // otherwise it loops with the new count.
                        missed = this.wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!timedTask2.disposed) {
                        timedTask2.runnable.run();
                    }
                }
            } else {
                // Only callers that did not drain get a handle that can cancel their task; the
                // draining caller gets an empty disposable after running everything.
                return new RunnableDisposable(new DisposeTask(timedTask));
            }
        }
    }

    static {
        new PriorityScheduler();
        INITIAL_SEQUENCE = 0;
    }

    public PriorityScheduler() {
    }

    @Override // unnamed.Scheduler
    public final Scheduler.Worker createWorker() {
        return new Worker();
    }
}

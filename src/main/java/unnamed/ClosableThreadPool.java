/*
 * Thread pool that can be used in try-with-resources. close shuts the pool down and blocks until
 * every task has finished. execute passes each runnable through the wrapper from zzdd.zza() before
 * the base executor queues it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClosableThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    @Override
    public final void close() {
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool()) {
            if (!isTerminated()) {
                shutdown();
                boolean terminated = false;
                boolean interrupted = false;
                // Waits in one-day slices until termination. The first interrupt calls shutdownNow
                // to cancel queued work, and later interrupts just keep the wait going. The
                // interrupt flag is set again at the end, so the caller still sees that it was
                // interrupted.
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Every task, whether submitted directly or through the executor's submit helpers that
        // route here, reaches the pool only in its wrapped form.
        super.execute(zzdd.zza().zza(runnable));
    }

    public ClosableThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}

/*
 * Schedules periodic heap sampling on a single-thread executor and builds memory readings from
 * Runtime figures, stamped through the given Timer.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricsCollector {
    public static final PerformanceLogger logger = PerformanceLogger.getInstance();
    public ScheduledFuture collectionTask = null;
    public long collectionIntervalMs = -1;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue<MemoryReading> memoryMetricsQueue;
    public final Runtime runtime;

    public MemoryMetricsCollector() {
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime2 = Runtime.getRuntime();
        this.executor = newSingleThreadScheduledExecutor;
        this.memoryMetricsQueue = new ConcurrentLinkedQueue<>();
        this.runtime = runtime2;
    }

    /**
     * Synchronized so that concurrent starts do not interleave their writes of interval and task.
     * The first sample runs at once and then repeats every j milliseconds. If the executor rejects
     * the task, only a warning is logged: the interval is still stored and collectionTask keeps
     * its previous value.
     */
    public final synchronized void startCollecting(long j, Timer timer) {
        this.collectionIntervalMs = j;
        try {
            this.collectionTask = this.executor.scheduleAtFixedRate(new MemorySampleTask(this, timer), 0, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.logWarning("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final MemoryReading buildMemoryMetric(Timer timer) {
        // With no timer there is nothing to stamp, so no reading is produced.
        if (timer == null) {
            return null;
        }
        long wallClock = timer.a;
        long timestamp = timer.a() + wallClock;
        LiteMessage.Builder builder = MemoryReading.newBuilder();
        builder.copyOnWrite();
        MemoryReading.setClientTimeUs((MemoryReading) builder.instance, timestamp);
        // Used heap is total minus free, in KB, clamped into int range. Example: total 67108864
        // and free 16777216 give 50331648 / 1024 = 49152.
        int usedMemoryKb = SaturatedMath.toIntSaturated((this.runtime.totalMemory() - this.runtime.freeMemory()) / 1024);
        builder.copyOnWrite();
        MemoryReading.setUsedHeapKb((MemoryReading) builder.instance, usedMemoryKb);
        return (MemoryReading) builder.build();
    }
}

/*
 * Runnable that asks the memory metrics collector for a reading built with the given timer and
 * adds it to the collector's queue; a null reading is dropped, so nothing is queued.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TimerFlushTask implements Runnable {
    public final MemoryMetricsCollector collector;
    public final Timer timer;

    public TimerFlushTask(MemoryMetricsCollector memoryMetricsCollector, Timer timer) {
        this.collector = memoryMetricsCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        Timer timer = this.timer;
        MemoryMetricsCollector memoryMetricsCollector = this.collector;
        MemoryReading buildMemoryMetric = memoryMetricsCollector.buildMemoryMetric(timer);
        if (buildMemoryMetric != null) {
            memoryMetricsCollector.memoryMetricsQueue.add(buildMemoryMetric);
        }
    }
}

/*
 * Wraps a CrashReportTask as a Callable. call runs the task on the calling thread and returns
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final CrashReportTask runnable;

    public RunnableCallable(CrashReportTask crashReportTask) {
        runnable = crashReportTask;
    }

    @Override
    public final Object call() throws Exception {
        runnable.run();
        return null;
    }
}

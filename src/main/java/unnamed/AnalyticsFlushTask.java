/*
 * Wraps one static AppMetrica library call as a Runnable that executors can run.
 */
package unnamed;

public final class AnalyticsFlushTask implements Runnable {

    @Override
    public final void run() {
        io.appmetrica.analytics.impl.n0.e();
    }
}

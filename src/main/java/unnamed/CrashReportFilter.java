/*
 * Forwards each throwable to an AppMetrica library helper and returns its boolean answer.
 */
package unnamed;

import io.appmetrica.analytics.impl.B6;

public final class CrashReportFilter implements B6 {
    @Override
    public final boolean a(Throwable crash) {
        return io.appmetrica.analytics.impl.l2.a(crash);
    }
}

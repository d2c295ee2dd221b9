/*
 * Returns a view of the given JobScheduler limited to the fixed androidx.work namespace;
 * forNamespace needs API 34, so callers must check the version.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.job.JobScheduler;
import android.os.Build;

public final class JobSchedulerHelper {
    @TargetApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static JobScheduler forNamespace(final JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}

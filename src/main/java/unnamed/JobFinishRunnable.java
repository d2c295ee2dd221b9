/*
 * Runnable that reports the held job as finished to its JobInfoSchedulerService; the false flag
 * tells the job scheduler not to reschedule it.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters params;

    public JobFinishRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.service = jobInfoSchedulerService;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        int n = JobInfoSchedulerService.a;
        this.service.jobFinished(this.params, false);
    }
}

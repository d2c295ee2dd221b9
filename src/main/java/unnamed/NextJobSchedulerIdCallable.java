/*
 * Hands out job ids from a counter stored under "next_job_scheduler_id" through database.y(). It
 * returns the stored value and saves the value plus one; values outside 0..maxId reset the
 * counter.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobSchedulerIdCallable implements Callable {
    public final JobIdAllocator allocator;
    public final int maxId;

    public NextJobSchedulerIdCallable(JobIdAllocator allocator, int maxId) {
        this.allocator = allocator;
        this.maxId = maxId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkDatabase database = this.allocator.workDatabase;
        Long storedId = database.y().a("next_job_scheduler_id");
        // When no value is stored, the current id is 0.
        int currentId = storedId != null ? (int) storedId.longValue() : 0;
        // The counter wraps from Integer.MAX_VALUE to 0, so currentId + 1 never overflows.
        database.y().b(new PreferenceEntry("next_job_scheduler_id", currentId == Integer.MAX_VALUE ? 0L : (long) (currentId + 1)));
        int i = this.maxId;
        // Example with maxId 100: stored 101 saves 1 and returns 0, so the next call returns 1.
        if (currentId >= 0 && currentId <= i) {
            return currentId;
        }
        database.y().b(new PreferenceEntry("next_job_scheduler_id", 1L));
        return 0;
    }
}

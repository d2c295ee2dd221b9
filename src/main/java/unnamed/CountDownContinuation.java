/*
 * Counts a latch down once each time a task it is attached to completes, ignoring the task's
 * result, so a thread waiting on the latch can go on.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CountDownContinuation
implements Continuation {
    public final CountDownLatch terminateLatch;

    public CountDownContinuation(CountDownLatch countDownLatch) {
        this.terminateLatch = countDownLatch;
    }

    @Override
    public final Object then(Task task) {
        this.terminateLatch.countDown();
        return null;
    }
}

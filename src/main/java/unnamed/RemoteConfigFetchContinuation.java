/*
 * Success continuation that ignores the fetch response and completes the next step with a null
 * result.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigFetchContinuation implements SuccessContinuation {

    /**
     * @return The task for the next step.
     */
    @Override
    public Task then(Object object) {
        com.google.firebase.remoteconfig.internal.c.a response = (com.google.firebase.remoteconfig.internal.c.a) object;
        // Tasks.forResult returns an already completed task, so the chain goes on at once with
        // null.
        return Tasks.forResult(null);
    }
}

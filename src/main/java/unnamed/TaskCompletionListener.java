/*
 * Completion listener that resolves a pending request's completion source with null when the task
 * finishes, whether or not the task succeeded.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {
    public final TaskCoordinator.PendingRequest request;

    public TaskCompletionListener(TaskCoordinator.PendingRequest request) {
        this.request = request;
    }

    @Override
    public final void onComplete(Task task) {
        // trySetResult is used so that a source which is already complete is left as it is rather
        // than throwing.
        this.request.completionSource.trySetResult(null);
    }
}

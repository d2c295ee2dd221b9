/*
 * Completion listener that, whatever the task outcome, removes its completion source from the
 * registry's pending set while holding the registry lock.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCleanup implements OnCompleteListener {
    public final TaskRegistry owner;
    public final TaskCompletionSource completionSource;

    public TaskCompletionCleanup(TaskRegistry taskRegistry, TaskCompletionSource taskCompletionSource) {
        this.owner = taskRegistry;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        TaskRegistry registry = this.owner;
        TaskCompletionSource source = this.completionSource;

        // Shares registry.lock with other users of pendingSources, so removal does not race with
        // additions or iteration; a source that is already absent is simply not found.
        synchronized(registry.lock) {
            registry.pendingSources.remove(source);
        }
    }
}

/*
 * Task continuation that, once the previous Task finishes, activates the repository's remote
 * config and returns that activation task. The previous task's result or failure is not inspected
 * here.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation {
    public final FirebaseAppConfigRepository repository;

    public TaskContinuation(FirebaseAppConfigRepository firebaseAppConfigRepository) {
        this.repository = firebaseAppConfigRepository;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Runs for a failed previous task too, since it never reads the task passed in.
        return this.repository.remoteConfig.activate();
    }
}

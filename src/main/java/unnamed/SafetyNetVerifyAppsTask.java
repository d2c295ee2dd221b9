/*
 * Task that asks SafetyNet whether app verification is enabled and reports through a callback. run
 * first reports null, then starts the query with a failure listener and a completion handler. The
 * handler reports 1 for enabled and 0 for disabled, and sends nothing further when the task failed
 * or its result is null.
 */
package unnamed;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SafetyNetVerifyAppsTask extends AbstractRunnableTask {
    public final VerifyAppsStatus callback;

    public SafetyNetVerifyAppsTask(VerifyAppsStatus callback) {
        this.callback = callback;
    }

    public final void onVerifyComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }

        Object result = task.getResult();
        if (result == null) {
            return;
        }

        boolean isEnabled = ((SafetyNetApi.VerifyAppsUserResponse) result).isVerifyAppsEnabled();
        // Booleans become integers here, e.g. an enabled response reports 1 and a disabled one 0.
        Integer statusCode = isEnabled ? 1 : 0;

        VerifyAppsStatus callback = this.callback;
        callback.update(statusCode);
    }

    @Override
    public void run() {
        VerifyAppsStatus callback = this.callback;

        Integer sentinel = null;
        callback.update(sentinel);

        SafetyNetClient client = SafetyNet.getClient(callback.context);
        Task verifyTask = client.isVerifyAppsEnabled();

        VerifyAppsFailureListener onFailure = new VerifyAppsFailureListener(this);
        verifyTask.addOnFailureListener(onFailure);

        OnCompleteListener onComplete = this::onVerifyComplete;

        // The completion handler runs on CallbackExecutors.callbackExecutor instead of the Task
        // default main thread.
        verifyTask.addOnCompleteListener(CallbackExecutors.callbackExecutor, onComplete);
    }
}

/*
 * Continuation that, on Android O or later, reacts to an integer task result of 402 by sending the
 * intent again through ServiceIntentSender with the stored retry flag, chaining a
 * ResultContinuation on a DirectExecutor. Any other case passes the original task through
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class PlayServicesRetryContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean retry;

    public PlayServicesRetryContinuation(Context context, Intent intent, boolean z) {
        this.context = context;
        this.intent = intent;
        this.retry = z;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // getResult throws if the task failed, and a null result fails the Integer unboxing.
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return ServiceIntentSender.send(this.context, this.intent, this.retry).continueWith(new DirectExecutor(), new ResultContinuation());
        }
        return task;
    }
}

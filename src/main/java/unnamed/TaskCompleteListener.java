/*
 * Play services completion listener that hands the captured Intent to IntentCompletion.complete
 * whatever the task's outcome. The Task argument itself is never inspected.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final Intent intent;

    public TaskCompleteListener(Intent intent) {
        this.intent = intent;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        IntentCompletion.complete(this.intent);
    }
}

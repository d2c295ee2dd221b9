/*
 * Adapts a Kotlin one-argument function to a Play services task success listener, passing the task
 * result to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final Object callback;

    public SuccessCallbackListener(Object callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((Function1) this.callback).invoke(obj);
    }
}

package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The callback is stored untyped and cast only when the task succeeds. A wrong type throws at that
 * point.
 */
public final class SuccessCallbackListener implements OnSuccessListener {
    public final Object callback;

    public SuccessCallbackListener(Object callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((UnaryFunction) this.callback).invoke(obj);
    }
}

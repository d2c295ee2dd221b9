/*
 * Adapter that forwards a task's success value to the held callback, which must be a ResultHandler
 * because onSuccess casts it.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class SuccessCallbackAdapter implements BottomSlideView.Listener, OnSuccessListener {
    public final Object callback;

    public SuccessCallbackAdapter(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultHandler) callback).invoke(obj);
    }
}

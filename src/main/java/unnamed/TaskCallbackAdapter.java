/*
 * Lets one function object serve as a success listener and as a task-finished callback; onSuccess
 * needs it to be a SuccessHandler, and onTaskFinished needs it to be a Function0.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.yandex.mapkit.map.Callback;

import kotlin.jvm.functions.Function0;

public final class TaskCallbackAdapter implements OnSuccessListener, Callback {
    public final FunctionBase callback;

    public TaskCallbackAdapter(FunctionBase functionBase) {
        this.callback = functionBase;
    }

    @Override
    public void onSuccess(Object obj) {
        ((SuccessHandler) this.callback).invoke(obj);
    }

    @Override
    public void onTaskFinished() {
        ((Function0) this.callback).invoke();
    }
}

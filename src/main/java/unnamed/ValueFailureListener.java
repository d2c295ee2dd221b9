package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * On any task failure, passes dataSource's current value to failureAction. The exception is only
 * checked for null.
 */
public final class ValueFailureListener implements OnFailureListener {
    public final Function1 failureAction;
    public final ValueHolder dataSource;

    public ValueFailureListener(Function1 failureAction, ValueHolder dataSource) {
        this.failureAction = failureAction;
        this.dataSource = dataSource;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        it.getClass();
        Object value = this.dataSource.getValue();
        this.failureAction.invoke(value);
    }
}

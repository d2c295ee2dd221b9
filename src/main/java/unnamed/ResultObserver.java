/*
 * Adapts an androidx Observer to a Function1: each Result passed in is null-checked and forwarded
 * to onChanged, then Unit is returned.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.model.Result;

public final class ResultObserver implements Function1 {
    public final Observer observer;

    public ResultObserver(Observer observer2) {
        observer = observer2;
    }

    @Override
    public Object invoke(Object obj) {
        ((Result) obj).getClass();
        observer.onChanged((Result) obj);
        return Unit.INSTANCE;
    }
}

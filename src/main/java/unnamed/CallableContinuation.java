/*
 * Task continuation that ignores the finished task and returns whatever the stored callable
 * produces, so an exception from call() fails the continued task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallableContinuation
implements Continuation {

    public final Object callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    /**
     * The source is null-checked here, but then() casts it to Callable, so it must also implement
     * Callable.
     */
    public CallableContinuation(DeliveryConfigSource callable) {
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable)this.callable).call();
    }
}

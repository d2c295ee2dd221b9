/*
 * Adapts an HttpCall for the response type chosen by CallAdapterFactory, optionally wrapping it so
 * that callbacks run on an executor.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements ResponseAdapter {
    public final Type responseType;
    public final Executor callbackExecutor;

    public ExecutorCallAdapter(Type type, Executor executor) {
        this.responseType = type;
        this.callbackExecutor = executor;
    }

    @Override // unnamed.ResponseAdapter
    public final Type responseType() {
        return this.responseType;
    }

    @Override // unnamed.ResponseAdapter
    public final Object adapt(HttpCall httpCall) {
        // A null executor returns the call itself; otherwise each adapt creates a new ExecutorCall
        // wrapper.
        return this.callbackExecutor == null ? httpCall : new CallAdapterFactory.ExecutorCall<>(this.callbackExecutor, httpCall);
    }
}

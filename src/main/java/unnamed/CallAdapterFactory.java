/*
 * Produces adapters for HttpCall return types that make asynchronous callbacks run on a chosen
 * Executor. get accepts only a parameterized HttpCall type, takes the upper bound of its first
 * type argument as the response type, and builds an ExecutorCallAdapter. That adapter wraps each
 * call in ExecutorCall, whose enqueue routes the delegate's success and failure notifications
 * through callbackExecutor while every other operation goes straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

public final class CallAdapterFactory extends ResponseAdapter.AdapterFactory {
    public final Executor callbackExecutor;

    /**
     * Decorator over another HttpCall in which only enqueue changes behaviour; execute stays
     * synchronous on the caller's thread.
     */
    public static final class ExecutorCall<T> implements HttpCall<T> {
        public final Executor callbackExecutor;
        public final HttpCall<T> delegate;

        public ExecutorCall(Executor executor, HttpCall<T> httpCall) {
            this.callbackExecutor = executor;
            this.delegate = httpCall;
        }

        @Override // unnamed.HttpCall
        public final void cancel() {
            this.delegate.cancel();
        }

        @Override // unnamed.HttpCall
        public final HttpCall<T> clone() {
            // Clones the delegate rather than sharing it, so the copy keeps the same executor but
            // has its own underlying call.
            return new ExecutorCall<>(this.callbackExecutor, this.delegate.clone());
        }

        @Override // unnamed.HttpCall
        public final ApiResponse2<T> execute() throws IOException {
            return this.delegate.execute();
        }

        @Override // unnamed.HttpCall
        public final void enqueue(final CallResponseCallback<T> callResponseCallback) {
            // The delegate reports on its own thread, and each outcome is handed to
            // callbackExecutor before it reaches the caller's callback.
            this.delegate.enqueue(new CallResponseCallback<T>() {
                @Override // unnamed.CallResponseCallback
                public final void onResponse(HttpCall<T> httpCall, ApiResponse2<T> apiResponse2) {
                    ExecutorCall.this.callbackExecutor.execute(new SuccessDispatch(this, callResponseCallback, apiResponse2, 0));
                }

                @Override // unnamed.CallResponseCallback
                public final void onFailure(HttpCall<T> httpCall, Throwable th) {
                    ExecutorCall.this.callbackExecutor.execute(new FailureDispatch(this, callResponseCallback, th));
                }
            });
        }

        @Override // unnamed.HttpCall
        public final boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override // unnamed.HttpCall
        public final Request request() {
            return this.delegate.request();
        }
    }

    public CallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override // unnamed.ResponseAdapter.AdapterFactory
    public final ResponseAdapter<?, ?> get(Type type, Annotation[] annotationArr, ApiClient apiClient) {
        // Any raw type other than HttpCall yields no adapter.
        if (getRawType(type) != HttpCall.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            CoroutineErrors.log("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
            return null;
        }
        Type parameterUpperBound = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
        // A SkipCallbackExecution annotation among the annotations yields a null executor, which
        // ExecutorCallAdapter treats as a request to return the call unwrapped.
        Executor executor = TypeUtils.containsAnnotation(annotationArr, SkipCallbackExecution.class) ? null : this.callbackExecutor;
        return new ExecutorCallAdapter(parameterUpperBound, executor);
    }
}

/*
 * Turns one service method call into an HTTP call. invoke packs the request template, call
 * arguments, call factory and response converter into a NetworkCall, and each subclass then adapts
 * that call. DirectCall returns whatever its adapter produces. SuspendCall and NullableSuspendCall
 * treat the last argument as the coroutine continuation and suspend until the adapted call
 * completes. The three fields are set once at construction and are shared by every invocation.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.ResponseBody;

public abstract class HttpCallMethod<ResponseT, ReturnT> extends ServiceInvoker<ReturnT> {
    public final RequestTemplate requestTemplate;
    public final Call.Factory callFactory;
    public final BodyConverter<ResponseBody, ResponseT> responseConverter;

    /**
     * Non-suspending variant. The adapter's result is returned as is, and the argument array is
     * not consulted.
     */
    public static final class DirectCall<ResponseT, ReturnT> extends HttpCallMethod<ResponseT, ReturnT> {
        public final ResponseAdapter<ResponseT, ReturnT> adapter;

        public DirectCall(RequestTemplate requestTemplate, Call.Factory factory, BodyConverter<ResponseBody, ResponseT> converter, ResponseAdapter<ResponseT, ReturnT> responseAdapter) {
            super(requestTemplate, factory, converter);
            this.adapter = responseAdapter;
        }

        @Override
        public final Object invokeAdapted(NetworkCall call, Object[] objArr) {
            return this.adapter.adapt(call);
        }
    }

    public static final class NullableSuspendCall<ResponseT> extends HttpCallMethod<ResponseT, Object> {
        public final ResponseAdapter<ResponseT, HttpCall<ResponseT>> adapter;
        public final boolean nullable;

        public NullableSuspendCall(RequestTemplate requestTemplate, Call.Factory factory, BodyConverter converter, ResponseAdapter callAdapter, boolean z) {
            super(requestTemplate, factory, converter);
            this.adapter = callAdapter;
            this.nullable = z;
        }

        @Override
        public final Object invokeAdapted(NetworkCall call, Object[] objArr) {
            HttpCall adapt = this.adapter.adapt(call);
            // Both suspending variants require the continuation to be the final argument. An empty
            // array would throw ArrayIndexOutOfBoundsException.
            SuspendContinuation continuation = (SuspendContinuation) objArr[objArr.length - 1];
            try {
                if (this.nullable) {
                    return CallSuspension.awaitNullable(adapt, continuation);
                }
                return CallSuspension.await(adapt, continuation);
            } catch (VirtualMachineError | ThreadDeath | LinkageError th) {
                throw th;
            } catch (Throwable th2) {
                CallSuspension.rethrowSuspended(th2, continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
        }
    }

    public static final class SuspendCall<ResponseT> extends HttpCallMethod<ResponseT, Object> {
        public final ResponseAdapter<ResponseT, HttpCall<ResponseT>> adapter;

        public SuspendCall(RequestTemplate requestTemplate, Call.Factory factory, BodyConverter<ResponseBody, ResponseT> converter, ResponseAdapter<ResponseT, HttpCall<ResponseT>> responseAdapter) {
            super(requestTemplate, factory, converter);
            this.adapter = responseAdapter;
        }

        @Override
        public final Object invokeAdapted(NetworkCall call, Object[] objArr) {
            HttpCall adapt = this.adapter.adapt(call);
            SuspendContinuation continuation = (SuspendContinuation) objArr[objArr.length - 1];
            try {
                // The waiter wraps the intercepted continuation. The cancel handler is registered
                // before enqueueing, so a cancellation that arrives while the request is in flight
                // can reach the adapted call.
                CancellableWaiter cancellableWaiter = new CancellableWaiter<>(1, CoroutineIntrinsics.intercepted(continuation));
                cancellableWaiter.prepare();
                cancellableWaiter.onCancel(new CancelContinuationHandler(adapt));
                // The enqueue callback is built around the waiter and resumes the suspended
                // coroutine with the outcome.
                adapt.enqueue(new PatternMatcher(cancellableWaiter));
                return cancellableWaiter.getResult();
            } catch (Exception e2) {
                CallSuspension.rethrowSuspended(e2, continuation);
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
        }
    }

    public HttpCallMethod(RequestTemplate requestTemplate, Call.Factory factory, BodyConverter<ResponseBody, ResponseT> converter) {
        this.requestTemplate = requestTemplate;
        this.callFactory = factory;
        this.responseConverter = converter;
    }

    public abstract Object invokeAdapted(NetworkCall call, Object[] objArr);

    @Override
    public final Object invoke(Object[] objArr, Object obj) {
        // Each invocation builds its own NetworkCall. The second argument obj and the raw argument
        // array are both passed on to it.
        return invokeAdapted(new NetworkCall<>(this.requestTemplate, obj, objArr, this.callFactory, this.responseConverter), objArr);
    }
}

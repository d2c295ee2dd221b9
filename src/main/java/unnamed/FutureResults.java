/*
 * Reads the result of a future that has already finished, without losing an interrupt, and hands
 * that outcome to a callback. The runnable first takes any failure the future exposes directly.
 * Otherwise it reads the completed value and sends ExecutionException causes, runtime exceptions
 * and errors to onFailure. getCompletedValue needs the future to be done already.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureResults extends FuturesBase {
    public static Object getCompletedValue(CallbackFuture callbackFuture) throws ExecutionException {
        // A future that is not done raises an illegal-state error instead of blocking.
        if (!callbackFuture.isDone()) {
            CoroutineErrors.illegalState(StringFormats.format("Future was expected to be done: %s", callbackFuture));
            return null;
        }
        boolean interrupted = false;
        // get is retried after an interrupt, because a done future returns at once; the interrupt
        // flag is set again before returning or throwing.
        while (true) {
            try {
                Object value = callbackFuture.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            } catch (InterruptedException ignored) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    protected FutureResults() {
        super(0);
    }

    public static final class FutureCallbackRunnable<V> implements Runnable {
        public final ResultCallback<? super V> callback;
        public final CallbackFuture future;

        public FutureCallbackRunnable(CallbackFuture callbackFuture, ResultCallback resultCallback) {
            this.future = callbackFuture;
            this.callback = resultCallback;
        }

        @Override
        public final void run() {
            CallbackFuture callbackFuture = this.future;
            boolean exposesFailure = callbackFuture instanceof FailureAccessFuture;
            ResultCallback<? super V> resultCallback = this.callback;
            if (exposesFailure) {
                // A null failure means none is recorded, so the normal get path runs.
                Throwable failure = ((FailureAccessFuture) callbackFuture).getFailure();
                if (failure != null) {
                    resultCallback.onFailure(failure);
                    return;
                }
            }
            Object value;
            try {
                value = FutureResults.getCompletedValue(callbackFuture);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped, so the callback gets the underlying cause.
                resultCallback.onFailure(e.getCause());
                return;
            } catch (Error | RuntimeException e2) {
                resultCallback.onFailure(e2);
                return;
            }
            resultCallback.onSuccess((V) value);
        }

        @Override
        public final String toString() {
            ToStringBuilder builder = new ToStringBuilder(FutureCallbackRunnable.class.getSimpleName());
            ToStringBuilder.ValueHolder holder = new ToStringBuilder.ValueHolder();
            // Appends the callback to the builder's linked list as an unnamed value.
            builder.tail.next = holder;
            builder.tail = holder;
            holder.value = this.callback;
            return builder.toString();
        }
    }
}

/*
 * Cancellable asynchronous call, with a callback reporting failure or ready data together with its
 * key, fetcher and origin.
 */
package unnamed;

public interface CancellableCall {
    boolean isCancelled();

    void cancel();

    interface Callback {
        void onFailed(CallKey key, Exception error, Fetcher<?> fetcher, DataOrigin origin);

        void onReady(CallKey key, Object data, Fetcher<?> fetcher, DataOrigin origin, CallKey sourceKey);
    }
}

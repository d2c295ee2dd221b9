/*
 * Callback interface with handlers for a subscription handle, a typed success value and an error.
 */
package unnamed;

public interface SingleResultObserver<T> {
    void onError(Throwable th);

    void onSubscribe(SubscriptionHandle subscriptionHandle);

    void onSuccess(T t);
}

/*
 * Callbacks for a subscription handle, a non-null success value, or an error.
 */
package unnamed

public interface SingleObserverCallback<T : Any> {

    public fun onError(e: Throwable)

    public fun onSuccess(t: T)

    public fun onSubscribe(d: SubscriptionHandle)

}

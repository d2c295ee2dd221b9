/*
 * Keeps a non-null StateObserver as delegate. The subscription argument is not stored, and
 * SENTINEL is one shared object.
 */
package unnamed;

public final class SentinelHolder {
    public static final Object SENTINEL = new Object();
    public final StateObserver delegate;

    public SentinelHolder(StateObserver observer, SubscriptionHandle subscription) {
        observer.getClass();
        this.delegate = observer;
    }
}

/*
 * Single that, on each subscription, hands the subscriber a no-op disposable and then
 * synchronously delivers the stored value as success.
 */
package unnamed;

public final class JustSingle<T> extends SingleStream<T> {
    public final T value;

    public JustSingle(T t) {
        this.value = t;
    }

    @Override
    public final void subscribeActual(SingleConsumer<? super T> singleObserver) {
        singleObserver.onSubscribe(NoOpDisposable.INSTANCE);
        singleObserver.onSuccess(this.value);
    }
}

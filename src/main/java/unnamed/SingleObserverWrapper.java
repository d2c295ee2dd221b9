/*
 * Observer that gives each subscription handle, with the parent observer, to
 * SubscriptionHandles.setOnce. It forwards success values and errors unchanged to the downstream
 * observer, adding no handling of its own.
 */
package unnamed;

public final class SingleObserverWrapper<T> implements ResultCallback7<T> {
    public final SingleOperator.ParentObserver disposable;
    public final ResultCallback7<? super T> downstream;

    public SingleObserverWrapper(SingleOperator.ParentObserver disposable, ResultCallback7 downstream) {
        this.disposable = disposable;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(SubscriptionHandle disposable) {
        SubscriptionHandles.setOnce(this.disposable, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }
}

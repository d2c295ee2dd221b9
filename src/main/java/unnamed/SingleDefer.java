/*
 * Single that creates its real source only on subscription: each subscribe calls the supplier anew
 * and subscribes the observer to the source it returns.
 */
package unnamed;

import java.util.Objects;

public final class SingleDefer<T> extends SingleBase<T> {
    public final Supplier3<? extends SingleSource<? extends T>> singleSupplier;

    public SingleDefer(Supplier3<? extends SingleSource<? extends T>> singleSupplier) {
        this.singleSupplier = singleSupplier;
    }

    @Override
    public void subscribeActual(ResultCallback7<? super T> observer) {
        SingleSource source;
        try {
            Object supplied = this.singleSupplier.get();
            Objects.requireNonNull(supplied, "The singleSupplier returned a null SingleSource");
            source = (SingleSource) supplied;
        } catch (Throwable th) {
            // Any throwable from the supplier, including the null-source error, first goes through
            // checkFatal; the observer then gets a no-op onSubscribe before onError.
            ErrorChecks.checkFatal(th);
            observer.onSubscribe(NoOpDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        source.subscribe(observer);
    }
}

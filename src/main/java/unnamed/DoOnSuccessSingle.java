/*
 * Single operator that runs a side-effect consumer on each success value before passing it
 * downstream. Every subscription wraps the downstream observer in a new OnSuccessObserver and
 * subscribes that wrapper to the source. Errors and the Disposable pass through unchanged.
 */
package unnamed;

public final class DoOnSuccessSingle<T> extends SingleBase<T> {
    public final SingleSource<T> source;
    public final ValueConsumer consumer;

    public final class OnSuccessObserver implements SingleResultObserver<T> {
        public final SingleResultObserver<? super T> downstream;

        public OnSuccessObserver(SingleResultObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onSuccess(T t) {
            SingleResultObserver<? super T> singleObserver = this.downstream;
            try {
                DoOnSuccessSingle.this.consumer.accept(t);
            } catch (Throwable th) {
                // Fatal throwables are rethrown by this call rather than delivered to onError.
                ErrorUtils.rethrowIfFatal(th);
                singleObserver.onError(th);
                return;
            }
            singleObserver.onSuccess(t);
        }
    }

    public DoOnSuccessSingle(SingleSource singleSource, ValueConsumer consumer) {
        this.source = singleSource;
        this.consumer = consumer;
    }

    @Override
    public final void subscribeActual(SingleResultObserver<? super T> singleObserver) {
        this.source.subscribe(new OnSuccessObserver(singleObserver));
    }
}

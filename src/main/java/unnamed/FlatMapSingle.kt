/*
 * Chains single-value sources. subscribe wraps the downstream in a FlatMapSingleObserver and
 * subscribes that wrapper to the source. On success, the mapper produces a second Single whose
 * signal reaches the downstream through a OnceSingleObserver tied to a FlatMapDisposable. The
 * disposed flag is shared by onSuccess, onError and dispose, so whichever sets it first wins. The
 * upstream and inner references hold what dispose must release.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Maps the success value of the source Single into another Single and
 * relays its signal to downstream observers.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
class FlatMapSingle<T, R> constructor(
    private val source: Single<T>,
    private val mapper: (T) -> Single<out R>
) : Single<R>() {

    override fun subscribe(observer: SingleObserverCallback<in R>) {
        val flatMapObserver = FlatMapSingleObserver(observer, this)
        source.subscribe(flatMapObserver)
    }

    private inner class FlatMapSingleObserver constructor(
        private val downstream: SingleObserverCallback<in R>,
        private val parent: FlatMapSingle<T, R>
    ) : SingleObserverCallback<T>, Disposable {

        private val disposed = AtomicBoolean()
        private val upstream = AtomicReference<Disposable?>(null)
        private val inner = AtomicReference<Disposable?>(null)

        override fun onSubscribe(disposable: Disposable) {
            // Keeps only the first upstream disposable
            while (!upstream.compareAndSet(null, disposable) && upstream.get() == null) {
            }
            // If dispose ran before onSubscribe, the disposable just stored was never reached by
            // it, so it is released here.
            if (disposed.get()) {
                upstream.getAndSet(null)?.dispose()
                inner.getAndSet(null)?.dispose()
            }

            downstream.onSubscribe(this)
        }

        override fun dispose() {
            // compareAndSet makes upstream disposal run once; the inner single is released even
            // after onSuccess has set the flag.
            if (disposed.compareAndSet(false, true)) {
                upstream.getAndSet(null)?.dispose()
            }
            inner.getAndSet(null)?.dispose()
        }

        override fun onSuccess(t: T) {
            if (disposed.compareAndSet(false, true)) {
                val d = unnamed.FlatMapDisposable()
                inner.set(d)
                val w = OnceSingleObserver(d, downstream)
                val innerDisposed = d.disposed
                // The inner disposed flag is checked before and after mapper runs, so a dispose
                // arriving in between stops both the subscription and the error delivery.
                if (!innerDisposed.get()) {
                    runCatching { parent.mapper.invoke(t) }
                        .onSuccess {
                            if (!innerDisposed.get()) {
                                it.subscribe(w)
                            }
                        }
                        .onFailure { e ->
                            if (!innerDisposed.get()) {
                                // An exception thrown by mapper reaches the downstream as an error
                                // instead of propagating back into the source.
                                w.onError(e)
                            }
                        }
                }
            }
        }

        override fun onError(e: Throwable) {
            // Does nothing if a success or a dispose has already set the flag.
            if (disposed.compareAndSet(false, true)) {
                downstream.onError(e)
            }
        }
    }

    /**
     * Disposable whose dispose acts only once and releases whatever resource holds at that moment.
     */
    inner class FlatMapDisposable: Disposable {

        val disposed = AtomicBoolean()

        val resource = AtomicReference<Disposable?>(null)

        override fun dispose() {
            if (disposed.compareAndSet(false, true)) {
                resource.getAndSet(null)?.dispose()
            }
        }
    }
}

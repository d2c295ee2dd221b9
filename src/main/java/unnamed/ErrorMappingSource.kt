/*
 * Wraps a single-value source so that an error becomes a success value from the mapper, or becomes
 * the mapper's own exception if the mapper throws. Each subscriber gets an observer whose disposed
 * flag lets only the first of success, error or dispose take effect.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class ErrorMappingSource<T>(
    private val source: SingleObserverCallback,
    private val mapper: (Throwable) -> T
) : DispatchedFlow<T>() {

    override fun subscribe(observer: SingleObserverCallback2<in T>) {
        source.subscribe(ErrorMappingObserver(observer, this))
    }

    class ErrorMappingObserver<T>(
        private val downstream: SingleObserverCallback2<in T>,
        private val parent: ErrorMappingSource<T>
    ) : SingleObserverCallback2<T>, Disposable {

        private val disposed = AtomicBoolean()

        private val upstream: AtomicReference<Disposable> = AtomicReference()

        override fun onSubscribe(d: Disposable) {
            downstream.onSubscribe(d)
        }

        override fun dispose() {
            // A repeated dispose, or a dispose after a terminal call, does nothing.
            if (disposed.compareAndSet(false, true)) {
                upstream.getAndSet(null)?.dispose()
            }
        }

        override fun onSuccess(t: T) {
            if (disposed.compareAndSet(false, true)) {
                downstream.onSuccess(t)
            }
        }

        override fun onError(e: Throwable) {
            if (disposed.compareAndSet(false, true)) {
                runCatching { parent.mapper(e) }.apply {
                    // Exactly one of these two lines fires: the mapped value on success, or the
                    // mapper's exception.
                    if (!isFailure) downstream.onSuccess(getOrThrow())
                    exceptionOrNull()?.also(downstream::onError)
                }
            }
        }
    }
}

/*
 * Wraps a downstream single-value observer so that success, error and disposal race on one atomic
 * flag, and only the first of them takes effect. onSubscribe stores the upstream handle and hands
 * this wrapper downstream. dispose runs the parent source's dispose action before releasing that
 * handle, and passes any failure of the action downstream as an error.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class DisposableObserver<T : Any>(
    private val downstream: SingleObserverCallback<T>,
    private val parent: DisposableSource<T>
) : SingleObserverCallback<T>, Disposable {

    /**
     * Shared by dispose, onSuccess and onError: whichever flips it first wins, so after dispose no
     * success or error reaches downstream, and after a terminal event dispose does nothing.
     */
    private val disposed = AtomicBoolean()
    private val upstreamDisposable = AtomicReference<Disposable?>(null)

    override fun onSubscribe(upstream: Disposable) {
        var releasable: AtomicReference<Disposable?>
        do {
            releasable = this.upstreamDisposable
        } while (!releasable.compareAndSet(null, upstream) && releasable.get() == null)

        // Если освобождение уже произошло, полученная подписка сразу освобождается
        if (disposed.get()) {
            releasable.getAndSet(null)?.dispose()
        }
        downstream.onSubscribe(this)
    }

    /**
     * Выполняет действие освобождения из [DisposableSource] и освобождает подписку на источник.
     * Ошибка действия передаётся нижестоящему подписчику.
     */
    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            // The upstream handle is released on both outcomes; on failure downstream still gets
            // onError even though the flag is already set.
            runCatching { parent.disposeAction.invoke() }
                .onFailure { error ->
                    upstreamDisposable.getAndSet(null)?.dispose()
                    downstream.onError(error)
                }
                .onSuccess {
                    upstreamDisposable.getAndSet(null)?.dispose()
                }
        }
    }

    override fun onSuccess(t: T) {
        if (disposed.compareAndSet(false, true)) {
            downstream.onSuccess(t)
        }
    }

    override fun onError(e: Throwable) {
        if (disposed.compareAndSet(false, true)) {
            downstream.onError(e)
        }
    }
}

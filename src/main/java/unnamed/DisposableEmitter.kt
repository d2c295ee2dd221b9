/*
 * Passes at most one result or error to a ValueObserver. success, onError and dispose all race on
 * a compareAndSet of disposed. Only the first of them runs the onDispose callback, and then it
 * notifies the observer unless that first call was dispose.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function0

class DisposableEmitter<T>(val observer: ValueObserver<T>) : SingleEmitter<T>, Disposable {
    val disposed: AtomicBoolean = AtomicBoolean()
    val onDispose = AtomicReference<Function0<Unit>?>(null)

    override fun onError(e: Throwable) {
        if (this.disposed.compareAndSet(false, true)) {
            // The cleanup runs before the observer is told about the error.
            this.onDispose.get()?.invoke()
            val observer = this.observer
            observer.onError(e)
        }
    }

    override fun dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            this.onDispose.get()?.invoke()
        }
    }

    override fun success(value: T) {
        if (this.disposed.compareAndSet(false, true)) {
            this.onDispose.get()?.invoke()
            this.observer.onSuccess(value)
        }
    }
}

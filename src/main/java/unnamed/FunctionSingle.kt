/*
 * Adapts a supplier into a Single: each subscription runs the supplier synchronously and emits its
 * value or the exception it threw.
 */
package unnamed

class FunctionSingle<T>(private val supplier:()->T) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        val disposable = DisposableHandle()
        observer.onSubscribe(disposable)
        if (!disposable.isDisposed) {
            val result = runCatching { supplier() }
            if (result.isSuccess) {
                // Disposal is checked again after the supplier returns, so a subscriber that
                // disposed during the call gets no signal.
                if (!disposable.isDisposed) {
                    observer.onSuccess(result.getOrThrow())
                }
            }
            val exceptionOrNull = result.exceptionOrNull()
            if (exceptionOrNull != null && !disposable.isDisposed) {
                observer.onError(exceptionOrNull)
            }
        }
    }
}

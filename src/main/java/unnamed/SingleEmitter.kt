package unnamed

/**
 * Callback pair reporting either a produced value or a failure.
 */
interface SingleEmitter<T> {
    fun success(value: T)
    fun onError(error: Throwable)
}

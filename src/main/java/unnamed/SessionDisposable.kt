package unnamed

class SessionDisposable(
    val owner: LoadingStateHolder
) : Disposable {
    override fun dispose() {
        // Does nothing when no cancellable is set.
        owner.cancellable?.cancel(null)
    }
}

package unnamed

class InfiniteTransitionDisposable(
    val owner: InfiniteTransitionHolder,
    val listener: InfiniteTransitionHolder.AnimatedValue
) : Disposable {

    /**
     * Unregisters only this listener from the owner's pending animations.
     */
    override fun dispose() {
        owner.pendingAnimations.remove(listener)
    }
}

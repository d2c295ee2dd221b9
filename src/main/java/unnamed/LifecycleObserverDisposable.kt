package unnamed

class LifecycleObserverDisposable(val entry: NavDestinationKey, val observer: LifecycleObserverRegistrar) : Disposable {
    override fun dispose() {
        // Undoes the addObserver in ObserveLifecycleStates when the effect leaves composition.
        entry.backStackEntry.lifecycle.removeObserver(observer)
    }
}

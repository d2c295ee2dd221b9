package unnamed

class SubscriptionDisposable(
    val items: ObservableValue<List<NavDestinationKey>>,
    val eventBus: EventBus,
) : Disposable {

    override fun dispose() {
        // Uses the keys present at dispose time; an empty list marks nothing.
        items.value.forEach { eventBus.state.markComplete(it) }
    }
}

package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * On effect disposal, marks each key in the current items value as complete in eventBus.state.
 */
class SubscriptionDisposable(
    val items: ObservableValue<List<NavDestinationKey>>,
    val eventBus: EventBus,
) : DisposableEffectResult {

    override fun dispose() {
        items.value.forEach { eventBus.state.markComplete(it) }
    }
}

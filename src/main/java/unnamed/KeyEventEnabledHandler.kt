/*
 * Key-event callback that sets the enabled state to false whenever the source is not loading and
 * never consumes the event.
 */
package unnamed

class KeyEventEnabledHandler(
    private val keyEventSource: LoadingStateHolder,
    private val enabledState: ObservableState<Boolean>
) : Function1<KeyEventWrapper, Boolean> {

    override fun invoke(event: KeyEventWrapper): Boolean {
        if (!keyEventSource.isLoading()) {
            enabledState.setValue(false)
        }
        return false
    }
}

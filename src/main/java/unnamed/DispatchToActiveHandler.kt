/*
 * Forwards each back event to the holder's active callback, or else to the last enabled one; if
 * there is neither, the event is dropped.
 */
package unnamed

internal class DispatchToActiveHandler(
    private val callbacks: BackCallbackHolder,
) : (BackEvent) -> Unit {

    override fun invoke(backEvent: BackEvent) {
        val activeCallback: BackCallback? =
            (callbacks.activeCallback ?: callbacks.callbacks.lastOrNull { it.isEnabled })

        activeCallback?.handleBackEvent(backEvent)
    }
}

/*
 * Ignores its ActionContext, registers the back-press callback with the dispatcher for the given
 * owner, and returns a ControllerDisposable wrapping that callback.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

internal class ObserverRegistrationAction(
        private val registry: BackDispatcher,
        private val owner: LifecycleOwner,
        private val observer: BackPressCallback
    ) : Function1<ActionContext, ControllerDisposable> {
    override fun invoke(value: ActionContext): ControllerDisposable {
        registry.addCallback(owner, observer)
        return ControllerDisposable(observer)
    }
}

/*
 * Commands run by calling executeAction: NoOpAction does nothing, while ThrowingAction hands
 * control to its delegate's abort.
 */
package unnamed

abstract class Action {

    abstract fun executeAction()

    object NoOpAction : Action() {
        override fun executeAction() {}
    }

    class ThrowingAction(
        val delegate: ActionDelegate
    ) : Action() {
        override fun executeAction() {
            // never returns
            delegate.abort()
        }
    }
}

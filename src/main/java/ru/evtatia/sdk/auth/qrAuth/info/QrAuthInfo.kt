/*
 * Declares the state, action and effect types of a QR authentication info flow as sealed
 * hierarchies nested in one object, so a when over any of them can be exhaustive. Loading and
 * accepting each have a request action with success, failure and error outcomes, and both error
 * states carry a Failure.
 */
package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.Failure

object QrAuthInfo {

    internal sealed class State {

        internal object Loading : State() {
            /**
             * A plain object's default toString prints its class name with a hash code; this
             * override returns only the simple name.
             */
            override fun toString() = Loading::class.java.simpleName
        }

        internal data class Content(val info: String) : State()

        internal data class ErrorInfo(val failure: Failure) : State()

        internal data class ErrorAccept(val failure: Failure) : State()
    }

    internal sealed class Action {

        /**
         * Only LoadInfo and Accept take a process id; the other actions carry results or nothing.
         */
        internal data class LoadInfo(val processId: String) : Action()

        internal data class LoadInfoSuccess(val info: String) : Action()

        internal data class LoadInfoFailure(val failure: Failure) : Action()

        internal data class LoadInfoError(val failure: Failure) : Action()

        internal data class Accept(val processId: String) : Action()

        internal object AcceptSuccess : Action() {
            override fun toString() = AcceptSuccess::class.java.simpleName
        }

        internal data class AcceptFailure(val failure: Failure) : Action()

        internal data class AcceptError(val failure: Failure) : Action()

        internal object Deny : Action() {
            override fun toString() = Deny::class.java.simpleName
        }

        internal object Close : Action() {
            override fun toString() = Close::class.java.simpleName
        }
    }

    internal sealed class Effect {

        /**
         * The failure defaults to null, so this effect can be created without a Failure.
         */
        internal data class ShowFailureScreen(val failure: Failure? = null) : Effect()

        internal object ShowSuccessScreen : Effect() {
            override fun toString() = ShowSuccessScreen::class.java.simpleName
        }

        internal object CloseScreen : Effect() {
            override fun toString() = CloseScreen::class.java.simpleName
        }
    }
}

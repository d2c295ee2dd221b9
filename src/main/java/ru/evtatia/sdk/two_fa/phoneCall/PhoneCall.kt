/*
 * Holds the data the phone call step passes between its calls. Init carries nothing, and
 * InitialError carries the process id and the failure. The three code states also carry the
 * session, the typed code, the next session type and a progress flag. Actions come from the screen
 * or from repository answers, and each is handed with the current state to `PhoneCallStep`. That
 * step also passes every such pair to an `AnalyticsLogger` when one is set. Effects are one-off
 * signals the step sends beside or instead of a new state.
 */
package ru.evtatia.sdk.two_fa.phoneCall

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.TwoFaException

/**
 * Contract of the phone call confirmation screen: its states, the actions that drive them and the
 * one-off effects.
 */
object PhoneCall {

    sealed class State {
        /**
         * Has no process id; `PhoneCallStep` takes it from its own constructor when a session
         * start answers in this state.
         */
        object Init : State()

        data class InitialError(
            val processId: String,
            val failure: TwoFaException
        ) : State()

        data class Content(
            val processId: String,
            val session: SessionPhoneCall,
            val confirmCode: String,
            val nextSessionType: SessionType?,
            val isEnabledProgressIndicator: Boolean
        ) : State()

        /**
         * `PhoneCallStep` enters it with `isEnabledProgressIndicator` true while the code is
         * checked, and builds every Content and Error with it false.
         */
        data class Confirm(
            val processId: String,
            val session: SessionPhoneCall,
            val confirmCode: String,
            val nextSessionType: SessionType?,
            val isEnabledProgressIndicator: Boolean
        ) : State()

        /**
         * Its session's `attemptsLeft` is the count the `ConfirmFail` answer carried, not the one
         * held before the check.
         */
        data class Error(
            val processId: String,
            val session: SessionPhoneCall,
            val confirmCode: String,
            val nextSessionType: SessionType?,
            val isEnabledProgressIndicator: Boolean,
            val failure: TwoFaException
        ) : State()
    }

    sealed class Action {
        data class CodeChanged(val code: String) : Action()
        data class UpdateCode(val code: String) : Action()
        data class ConfirmCode(val code: String) : Action()
        data class SessionStartSuccess(val session: SessionPhoneCall) : Action()
        data class SessionStartFail(val failure: TwoFaException) : Action()
        object ConfirmSuccess : Action()
        data class ConfirmFail(val failure: TwoFaException, val attemptsLeft: Int) : Action()
        data class TechnicalFail(val failure: TwoFaException) : Action()
        object RestartSession : Action()
        object ForwardToNextAvailableSession : Action()
        object NextAvailableSession : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        object ConfirmPhoneCallSuccess : Effect()
        data class ShowFailure(val failure: TwoFaException) : Effect()
        data class OpenNextAvailableSession(val sessionType: SessionType?) : Effect()
    }

    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }
}

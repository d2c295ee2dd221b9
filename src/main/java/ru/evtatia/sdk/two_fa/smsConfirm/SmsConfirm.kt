/*
 * States, actions and effects of the SMS confirmation screen. A step shows a State and gets the
 * next Action back, requests also answer with an Action, and an Effect is a one-off signal.
 * AnalyticsLogger is invoked with a state and an action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.TwoFaException

/**
 * Contract of the SMS confirmation screen: its states, the actions that drive them and the
 * one-off effects.
 */
object SmsConfirm {

    sealed class State {
        object Init : State()

        data class InitialError(val processId: String) : State()

        data class Content(val processId: String, val session: SessionSms) : State()

        data class Confirm(val processId: String, val session: SessionSms) : State()

        data class Error(val processId: String, val session: SessionSms) : State()
    }

    sealed class Action {
        data class CodeChanged(val code: String) : Action()
        /**
         * SmsConfirmInteractorImpl.checkCode chooses between UpdateCode and ConfirmCode by length:
         * with codeLength 6, "1234" gives UpdateCode and "123456" gives ConfirmCode.
         */
        data class UpdateCode(val code: String) : Action()
        data class ConfirmCode(val code: String) : Action()
        data class SessionStartSuccess(val session: SessionSms) : Action()
        data class SessionStartFail(val failure: TwoFaException) : Action()
        object ConfirmSuccess : Action()
        /**
         * attemptsLeft is the count after this try. The interactor passes one less for a wrong
         * secret, so 3 becomes 2, and the same count for an unavailable code.
         */
        data class ConfirmFail(val failure: TwoFaException, val attemptsLeft: Int) : Action()
        data class TechnicalFail(val failure: TwoFaException) : Action()
        object RestartSession : Action()
        object ShowHelp : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        object ConfirmSmsSuccess : Effect()
        object ShowHelp : Effect()
        data class ShowFailure(val failure: TwoFaException) : Effect()
    }

    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }
}

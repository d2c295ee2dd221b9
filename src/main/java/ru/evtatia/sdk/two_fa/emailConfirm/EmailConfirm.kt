package ru.evtatia.sdk.two_fa.emailConfirm

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.exception.TwoFaException

/**
 * Contract of the e-mail confirmation screen: its states, the actions that drive them and the
 * one-off effects.
 */
object EmailConfirm {

    sealed class State {
        object Init : State()

        data class InitialError(val processId: String, val failure: TwoFaException) : State()

        data class Content(val processId: String, val session: SessionEmail, val confirmCode: String) : State()

        data class Confirm(val processId: String, val session: SessionEmail, val confirmCode: String) : State()

        data class Error(
            val processId: String,
            val session: SessionEmail,
            val confirmCode: String,
            val failure: TwoFaException
        ) : State()
    }

    sealed class Action {
        data class CodeChanged(val confirmCode: String) : Action()
        data class UpdateCode(val confirmCode: String, val canSubmit: Boolean) : Action()
        object ConfirmCode : Action()
        object RestartSession : Action()
        object ShowHelp : Action()
        data class TechnicalFailure(val failure: TwoFaException) : Action()
        // The answers of EmailConfirmInteractor's calls, as the SMS and phone call contracts name them.
        data class SessionStartSuccess(val session: SessionEmail) : Action()
        data class SessionStartFail(val failure: TwoFaException) : Action()
        object ConfirmSuccess : Action()
        data class ConfirmFail(val failure: TwoFaException, val attemptsLeft: Int) : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        // A confirmed code, as the SMS and phone call contracts name theirs: the screen's effect
        // handler (EmailConfirmScreen.java hands it onClose) ends the flow on it.
        object ConfirmEmailSuccess : Effect()
        object NavigateToHelp : Effect()
        data class ShowFailure(val failure: TwoFaException) : Effect()
    }

    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }
}

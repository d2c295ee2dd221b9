package ru.evtatia.sdk.two_fa.entryPoint

import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.TwoFaException

/**
 * Contract of the two-factor entry point: it loads the operation's context, then hands the
 * available ways of confirming on to the confirmation screens.
 */
object EntryPoint {

    sealed class State {
        data class Init(val processId: String) : State()

        data class InitialError(val processId: String, val failure: Failure) : State()
    }

    sealed class Action {
        object LoadingContext : Action()
        data class LoadingContextSuccess(val result: AuthContext) : Action()
        data class LoadingContextFailed(val failure: Failure) : Action()
        object RestartLoadingContext : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: TwoFaException) : Effect()
        data class NavigateToConfirmation(val availableSessionOptions: List<SessionType>) : Effect()
    }
}

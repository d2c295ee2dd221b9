package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.AnalyticsLogger
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.impl.LoadInitialErrorProcessCoroutine
import ru.evtatia.sdk.two_fa.exception.TwoFaException

/**
 * The e-mail confirmation's step: the next state and its sources for the current state and an
 * action. Written from `EmailConfirmViewModelFactory`, which builds it, the contract, the step
 * pieces of this package (`ValidateCode`, `ConfirmCode`, `StartContentAuthSession`, ...) and the
 * screen's senders (`ChangeCodeHandler`, `ConfirmCodeHandler`, `RestartSessionHandler`,
 * `ShowHelpHandler`), as `EntryPointBusinessLogic` is: a started session shows Content and a
 * failed start InitialError, which a restart leaves; a typed code is checked against the
 * session's length, a submitted one is confirmed (Confirm); a refused code shows Error with the
 * attempts left, a technical failure is shown and the code kept; a confirmed code sends
 * `ConfirmEmailSuccess`, as the SMS step's `showConfirmSuccess` does. Any other action leaves the
 * state as it is and waits for the next one.
 */
internal class EmailConfirmStep(
    private val show: suspend (State) -> Action,
    private val emit: suspend (Effect) -> Unit,
    private val next: suspend () -> Action,
    override val interactor: EmailConfirmInteractor,
    private val processId: String,
    private val analyticsLogger: AnalyticsLogger?
) : EmailConfirmBusinessLogic, (State, Action) -> Out<State, Action> {

    override suspend fun showState(state: State): Action = show(state)

    override suspend fun showEffect(effect: Effect) = emit(effect)

    override fun invoke(state: State, action: Action): Out<State, Action> {
        analyticsLogger?.invoke(state, action)
        return when (state) {
            is State.Init -> when (action) {
                is Action.SessionStartSuccess -> content(processId, action.session, "")
                is Action.SessionStartFail -> Out(State.InitialError(processId, action.failure)) {
                    input { showState(this.state) }
                }
                else -> waiting(state)
            }
            is State.InitialError -> when (action) {
                is Action.RestartSession -> Out(State.Init) {
                    input { showState(this.state) }
                    input(LoadInitialErrorProcessCoroutine(state))
                }
                else -> waiting(state)
            }
            is State.Content -> when (action) {
                is Action.CodeChanged -> Out(state) { input { ValidateCode(this@EmailConfirmStep, action, state)() } }
                is Action.UpdateCode -> content(state.processId, state.session, action.confirmCode)
                is Action.ConfirmCode -> Out(State.Confirm(state.processId, state.session, state.confirmCode)) {
                    input { showState(this.state) }
                    input { ConfirmCode(this@EmailConfirmStep, state)() }
                }
                is Action.RestartSession -> Out(state) { input { StartContentAuthSession(this@EmailConfirmStep, state)() } }
                is Action.SessionStartSuccess -> content(state.processId, action.session, "")
                is Action.SessionStartFail -> failed(state.processId, state.session, state.confirmCode, action.failure)
                is Action.ShowHelp -> Out(state) {
                    input {
                        NavigateToHelp(this@EmailConfirmStep)()
                        next()
                    }
                }
                else -> waiting(state)
            }
            is State.Confirm -> when (action) {
                is Action.ConfirmSuccess -> Out(state) {
                    input {
                        showEffect(Effect.ConfirmEmailSuccess)
                        next()
                    }
                }
                is Action.ConfirmFail -> failed(
                    state.processId,
                    state.session.copy(attemptsLeft = action.attemptsLeft),
                    state.confirmCode,
                    action.failure
                )
                is Action.TechnicalFailure -> Out(State.Content(state.processId, state.session, state.confirmCode)) {
                    input {
                        ShowFailureEffect(this@EmailConfirmStep, action)()
                        showState(this.state)
                    }
                }
                else -> waiting(state)
            }
            is State.Error -> when (action) {
                is Action.CodeChanged -> Out(state) { input { ValidateErrorCode(this@EmailConfirmStep, action, state)() } }
                is Action.UpdateCode -> content(state.processId, state.session, action.confirmCode)
                is Action.RestartSession -> Out(state) { input { StartErrorAuthSession(this@EmailConfirmStep, state)() } }
                is Action.SessionStartSuccess -> content(state.processId, action.session, "")
                is Action.SessionStartFail -> failed(state.processId, state.session, state.confirmCode, action.failure)
                else -> waiting(state)
            }
        }
    }

    private fun content(processId: String, session: SessionEmail, code: String) =
        Out<State, Action>(State.Content(processId, session, code)) { input { showState(this.state) } }

    private fun failed(
        processId: String,
        session: SessionEmail,
        code: String,
        failure: TwoFaException
    ) = Out<State, Action>(State.Error(processId, session, code, failure)) { input { showState(this.state) } }

    private fun waiting(state: State) = Out<State, Action>(state) { input { next() } }
}

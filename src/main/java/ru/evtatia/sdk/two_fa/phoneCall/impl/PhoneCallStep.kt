package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.TwoFaException
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Action
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.AnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Effect
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State

/**
 * The phone call confirmation's step: the next state and its sources for the current state and an
 * action. Written from `PhoneCallController`, which builds it, the contract and the step pieces of
 * this package that run in a [PhoneCallContext] (`codeChangedActionEffect`, `confirmCodeEffect`,
 * `requestCallEffect`, `retryCallEffect`, `nextSessionActionEffect`, `openNextSessionEffect`), as
 * `EmailConfirmStep` is: a started session shows Content and a failed start InitialError, which a
 * restart leaves; a typed code of the session's length is confirmed (Confirm), a shorter one only
 * updates the input; a refused code shows Error with the attempts left, a technical failure is
 * shown and the code kept, a confirmed code sends `ConfirmPhoneCallSuccess`; the next session
 * option restarts the call when the route names no next session type, else opens that one. Any
 * other action leaves the state as it is and waits for the next one.
 */
internal class PhoneCallStep(
    private val show: suspend (State) -> Action,
    private val emit: suspend (Effect) -> Unit,
    private val next: suspend () -> Action,
    override val actions: PhoneCallActions,
    private val processId: String,
    private val nextSessionType: SessionType?,
    private val analyticsLogger: AnalyticsLogger?
) : PhoneCallContext, (State, Action) -> Out<State, Action> {

    override suspend fun showState(state: State): Action = show(state)

    override suspend fun showEffect(effect: Effect) = emit(effect)

    override fun invoke(state: State, action: Action): Out<State, Action> {
        analyticsLogger?.invoke(state, action)
        return when (state) {
            is State.Init -> when (action) {
                is Action.SessionStartSuccess -> content(processId, action.session, "")
                is Action.SessionStartFail -> shown(State.InitialError(processId, action.failure))
                else -> waiting(state)
            }
            is State.InitialError -> when (action) {
                is Action.RestartSession -> Out(State.Init) {
                    input { showState(this.state) }
                    input { actions.startSession(state.processId) }
                }
                else -> waiting(state)
            }
            is State.Content -> onCode(state, state, action) ?: when (action) {
                is Action.CodeChanged -> Out(state) {
                    input {
                        if (action.code.length == state.session.codeLength) Action.ConfirmCode(action.code)
                        else Action.UpdateCode(action.code)
                    }
                }
                is Action.RestartSession -> Out(state) { input { requestCallEffect(this@PhoneCallStep, state) } }
                else -> waiting(state)
            }
            is State.Confirm -> when (action) {
                is Action.ConfirmSuccess -> Out(state) {
                    input {
                        showEffect(Effect.ConfirmPhoneCallSuccess)
                        next()
                    }
                }
                is Action.ConfirmFail -> failed(
                    state.processId,
                    state.session.copy(attemptsLeft = action.attemptsLeft),
                    state.confirmCode,
                    action.failure
                )
                is Action.TechnicalFail -> Out(State.Content(state.processId, state.session, state.confirmCode, nextSessionType, false)) {
                    input {
                        showEffect(Effect.ShowFailure(action.failure))
                        showState(this.state)
                    }
                }
                else -> waiting(state)
            }
            is State.Error -> {
                val content = State.Content(state.processId, state.session, state.confirmCode, nextSessionType, false)
                onCode(state, content, action) ?: when (action) {
                    is Action.CodeChanged -> Out(state) { input { codeChangedActionEffect(this@PhoneCallStep, action, state) } }
                    is Action.RestartSession -> Out(state) { input { retryCallEffect(this@PhoneCallStep, state) } }
                    else -> waiting(state)
                }
            }
        }
    }

    /** What Content and Error (as [state]) do alike: a typed, confirmed or new code, the next session. */
    private fun onCode(current: State, state: State.Content, action: Action): Out<State, Action>? = when (action) {
        is Action.UpdateCode -> content(state.processId, state.session, action.code)
        is Action.ConfirmCode -> Out(State.Confirm(state.processId, state.session, action.code, nextSessionType, true)) {
            input { showState(this.state) }
            input { confirmCodeEffect(this@PhoneCallStep, state, action) }
        }
        is Action.SessionStartSuccess -> content(state.processId, action.session, "")
        is Action.SessionStartFail -> failed(state.processId, state.session, state.confirmCode, action.failure)
        is Action.NextAvailableSession -> Out(current) { input { nextSessionActionEffect(this@PhoneCallStep, state) } }
        is Action.ForwardToNextAvailableSession -> Out(current) {
            input {
                openNextSessionEffect(this@PhoneCallStep, state)
                next()
            }
        }
        else -> null
    }

    private fun shown(state: State) = Out<State, Action>(state) { input { showState(this.state) } }

    private fun content(processId: String, session: SessionPhoneCall, code: String) =
        shown(State.Content(processId, session, code, nextSessionType, false))

    private fun failed(
        processId: String,
        session: SessionPhoneCall,
        code: String,
        failure: TwoFaException
    ) = shown(State.Error(processId, session, code, nextSessionType, false, failure))

    private fun waiting(state: State) = Out<State, Action>(state) { input { next() } }
}

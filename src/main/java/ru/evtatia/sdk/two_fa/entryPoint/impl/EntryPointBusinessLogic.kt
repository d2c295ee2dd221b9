package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

/**
 * The entry point's step: the next state and its sources for the current state and an action.
 * Written from `EntryPointViewModelFactory`, which builds it, and `EntryPointReducer`, its compiled
 * form: in Init a loaded context moves on to the confirmation screens and a failed load shows the
 * InitialError state; from InitialError only a restart leaves, back to Init and a new load. Any
 * other action leaves the state as it is and waits for the next one.
 */
internal class EntryPointBusinessLogic(
    private val showState: suspend (EntryPoint.State) -> EntryPoint.Action,
    private val showEffect: suspend (EntryPoint.Effect) -> Unit,
    private val source: suspend () -> EntryPoint.Action,
    private val interactor: EntryPointInteractor
) : (EntryPoint.State, EntryPoint.Action) -> Out<EntryPoint.State, EntryPoint.Action> {

    override fun invoke(
        state: EntryPoint.State,
        action: EntryPoint.Action
    ): Out<EntryPoint.State, EntryPoint.Action> = when (state) {
        is EntryPoint.State.Init -> when (action) {
            is EntryPoint.Action.LoadingContext -> Out(state) {
                input { interactor.getContent(state.processId) }
                input { source() }
            }
            is EntryPoint.Action.LoadingContextSuccess -> Out(state) {
                input {
                    showEffect(EntryPoint.Effect.NavigateToConfirmation(action.result.availableSessionOptions))
                    source()
                }
            }
            is EntryPoint.Action.LoadingContextFailed ->
                Out(EntryPoint.State.InitialError(state.processId, action.failure)) {
                    input { showState(this.state) }
                }
            else -> Out(state) { input { source() } }
        }
        is EntryPoint.State.InitialError -> when (action) {
            is EntryPoint.Action.RestartLoadingContext -> Out(EntryPoint.State.Init(state.processId)) {
                input { showState(this.state) }
                input { interactor.getContent(state.processId) }
            }
            else -> Out(state) { input { source() } }
        }
    }
}

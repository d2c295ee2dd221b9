package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.nickname.Content
import ru.evtatia.sdk.auth.nickname.Finish
import ru.evtatia.sdk.auth.nickname.NicknameChanged
import ru.evtatia.sdk.auth.nickname.NicknameEffect
import ru.evtatia.sdk.auth.nickname.NicknameEvent
import ru.evtatia.sdk.auth.nickname.NicknameState
import ru.evtatia.sdk.auth.nickname.Progress
import ru.evtatia.sdk.auth.nickname.SetNicknameFail
import ru.evtatia.sdk.auth.nickname.SetNicknameSuccess
import ru.evtatia.sdk.auth.nickname.ShowError
import ru.evtatia.sdk.auth.nickname.Submit
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * The nickname screen's step. Written from `NicknameViewModelFactory`, which builds it, the
 * contract's states (`Content`, `Progress`), events and effects, and `NicknameResultHandler`,
 * which shows `ShowError` and ends the flow on `Finish`; built as `EntryPointBusinessLogic` is.
 * In Content a typed name replaces the name and a submit sends it with the access token (Progress);
 * the answer ends the flow with the updated account, or shows the failure and returns to Content
 * with the name kept. Any other action leaves the state as it is and waits for the next one.
 */
internal class NicknameBusinessLogic(
    private val showState: suspend (NicknameState) -> NicknameEvent,
    private val showEffect: suspend (NicknameEffect) -> Unit,
    private val source: suspend () -> NicknameEvent,
    private val interactor: NicknameInteractor,
    private val analyticsLogger: NicknameAnalyticsLogger?
) : (NicknameState, NicknameEvent) -> Out<NicknameState, NicknameEvent> {

    override fun invoke(state: NicknameState, action: NicknameEvent): Out<NicknameState, NicknameEvent> {
        analyticsLogger?.invoke(state, action)
        return when {
            state is Content && action is NicknameChanged -> Out(Content(action.nickname)) {
                input { showState(this.state) }
            }
            state is Content && action is Submit -> Out(Progress(state.newNickname)) {
                input { showState(this.state) }
                input { interactor.displayName(action.accessToken, state.newNickname) }
            }
            state is Progress && action is SetNicknameSuccess -> Out(state) {
                input {
                    showEffect(Finish(action.userAccount))
                    source()
                }
            }
            state is Progress && action is SetNicknameFail -> Out(Content(state.newNickname)) {
                input {
                    showEffect(ShowError(action.failure))
                    showState(this.state)
                }
            }
            else -> Out(state) { input { source() } }
        }
    }
}

/** The first step: an empty name shown (the factory is given no name to start with). */
internal fun RuntimeViewModel<NicknameState, NicknameEvent, NicknameEffect>.NicknameInitialState() =
    Out<NicknameState, NicknameEvent>(Content("")) { input { showState(this.state) } }

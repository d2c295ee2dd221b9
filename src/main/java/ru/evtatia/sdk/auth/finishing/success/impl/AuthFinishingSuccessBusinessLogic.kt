package ru.evtatia.sdk.auth.finishing.success.impl

import ru.evtatia.sdk.auth.finishing.success.ContentState
import ru.evtatia.sdk.auth.finishing.success.ErrorAccountState
import ru.evtatia.sdk.auth.finishing.success.ErrorAcquireState
import ru.evtatia.sdk.auth.finishing.success.FailAccountState
import ru.evtatia.sdk.auth.finishing.success.FailAcquireState
import ru.evtatia.sdk.auth.finishing.success.FinishEffect
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessEvent
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessState
import ru.evtatia.sdk.auth.finishing.success.LoadAccountState
import ru.evtatia.sdk.auth.finishing.success.LoadAcquireState
import ru.evtatia.sdk.auth.finishing.success.LoadAppInfoState
import ru.evtatia.sdk.auth.finishing.success.NextRegistrationStepState
import ru.evtatia.sdk.auth.finishing.success.NextStepState
import ru.evtatia.sdk.auth.finishing.success.ScreenState
import ru.evtatia.sdk.auth.finishing.success.ShowNextRegistrationStepEffect
import ru.evtatia.sdk.auth.finishing.success.ShowNextStepEffect
import ru.evtatia.sdk.auth.finishing.success.SuccessAccountState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * The sign-in finishing step. Written from `AuthFinishingSuccessViewModelFactory`, which builds it,
 * the contract's events and states, the screen's senders (`AccessTokenCheckHandler` sends the
 * route's first load; the retry actions send `LoadAcquireState`, `SendTokenEventAction`
 * `LoadAccountState` again) and `FinishingSuccessEventHandler`, which opens the next step or ends
 * with the token and account; built as `EntryPointBusinessLogic` is. A load asks the interactor,
 * whose answer is the next event: a failure shows its error state, a next step or the account
 * becomes the effect; application info shows the content. Any other event waits for the next one.
 */
internal class AuthFinishingSuccessBusinessLogic(
    private val showState: suspend (ScreenState) -> FinishingSuccessEvent,
    private val showEffect: suspend (FinishingSuccessState) -> Unit,
    private val source: suspend () -> FinishingSuccessEvent,
    private val interactor: AuthFinishingSuccessInteractor,
    private val analyticsLogger: AuthFinishingAnalyticsLogger?
) : (ScreenState, FinishingSuccessEvent) -> Out<ScreenState, FinishingSuccessEvent> {

    override fun invoke(state: ScreenState, action: FinishingSuccessEvent): Out<ScreenState, FinishingSuccessEvent> {
        analyticsLogger?.invoke(state, action)
        return when (action) {
            is LoadAcquireState -> Out(state) { input { interactor.acquireAuthorization(action) } }
            is LoadAccountState -> Out(state) { input { interactor.account(action) } }
            is LoadAppInfoState -> Out(ContentState(action.applicationInfo)) { input { showState(this.state) } }
            is FailAcquireState -> Out(ErrorAcquireState(action.failure)) { input { showState(this.state) } }
            is FailAccountState -> Out(ErrorAccountState(action.accessToken, action.failure)) {
                input { showState(this.state) }
            }
            is SuccessAccountState -> effect(state, FinishEffect(action.accessToken, action.userAccount))
            is NextStepState -> effect(state, ShowNextStepEffect(action.process))
            is NextRegistrationStepState -> effect(state, ShowNextRegistrationStepEffect(action.process))
            else -> Out(state) { input { source() } }
        }
    }

    private fun effect(state: ScreenState, effect: FinishingSuccessState) = Out<ScreenState, FinishingSuccessEvent>(state) {
        input {
            showEffect(effect)
            source()
        }
    }
}

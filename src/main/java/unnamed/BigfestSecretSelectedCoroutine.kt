/*
 * Runs, as a resumable coroutine body, the reaction to choosing a secret on the wheel screen. It
 * first switches on the access loader in the view model's state flow, then fetches the action for
 * secretId from the channel repository's remote source, and finally publishes the outcome. A
 * failed fetch clears the loader and posts a ShowError event that carries a
 * BigfestSecretSelectedFallback built from the same view model and id. A successful fetch either
 * posts a ShowOffer event or stores the action in the state flow, depending on the current wheel
 * status.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

@Suppress("UNCHECKED_CAST")
class BigfestSecretSelectedCoroutine(
    @JvmField val viewModel: BigfestWheelViewModel,
    @JvmField val secretId: Int,
    completion: Continuation<BigfestSecretSelectedCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the fetch starts and 1 while it is pending; any other value on entry makes
     * invokeSuspend throw.
     */
    @JvmField
    var resumeLabel = 0
    /**
     * Builds a fresh instance with the same view model and id, so each invocation runs its own
     * state machine from label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BigfestSecretSelectedCoroutine(viewModel, secretId, completion as Continuation<BigfestSecretSelectedCoroutine>?)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as BigfestSecretSelectedCoroutine).invokeSuspend(Unit)

    /**
     * Entered with label 0 from invoke and with label 1 when the fetch resumes; in the resume case
     * result already holds the fetch outcome, so the loader and fetch steps are skipped.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        val state = viewModel.state
        val analytics = viewModel.analytics
        val stateFlow = viewModel.stateFlow
        val label = resumeLabel
        val id = secretId
        val result0: Any?
        if (label != 0) {
            if(label == 1) {
                ResultKt.throwOnFailure(result)
                result0 = result
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            ResultKt.throwOnFailure(result)
            // Retries compareAndSet until the copy with showAccessLoader = true replaces an
            // unchanged value, so a concurrent update to the state is not lost.
            while (true) {
                val value = stateFlow.value
                if(stateFlow.compareAndSet(value, value.copy(showAccessLoader = true))) {
                    break
                }
            }
            val distributionChannel: DistributionChannel = analytics.liveData.value.distributionChannel
            val repository = viewModel.channelRepository
            // Set before starting the fetch, so a later resume takes the label-1 branch and does
            // not start a second fetch.
            resumeLabel = 1
            // Runs the suspending fetch with this lambda as its continuation.
            result0 = suspend { repository.remote.fetch(id, distributionChannel) }
                .startCoroutineUninterceptedOrReturn(this)
            // On suspension control returns to the caller, and the fetch result arrives later
            // through invokeSuspend with label 1.
            if(result0 === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val result1 = result0 as Result<BigfestAction.Defined>
        when (result1) {
            is Result.Error -> {
                while (true) {
                    val value = stateFlow.value
                    if(stateFlow.compareAndSet(value, value.copy(showAccessLoader = false))) {
                        break
                    }
                }
                var event : OfferUiEvent?
                do {
                    event = state.value
                } while (!state.compareAndSet(event, OfferUiEvent.ShowError(BigfestSecretSelectedFallback(viewModel, id))))
            }
            is Result.Success -> {
                // With SHOW_OFFER the action is shown as an offer event; any other status only
                // stores the action in the state flow.
                if (analytics.liveData.value.wheelStatus == BigfestWheelAwardState.SHOW_OFFER) {
                    var event : OfferUiEvent?
                    do {
                        event = state.value
                    } while (!state.compareAndSet(event, OfferUiEvent.ShowOffer(result1.data as BigfestAction.Defined)))
                } else {
                    while (true) {
                        val value = stateFlow.value
                        if(stateFlow.compareAndSet(value, value.copy(action = result1.data as BigfestAction.Defined))) {
                            break
                        }
                    }
                }
            }
        }
        return Unit
    }
}

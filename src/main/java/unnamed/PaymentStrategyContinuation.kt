package unnamed

import kotlin.Function2
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayStrategy

// Two coroutine bodies merged into one class, selected by kind
class PaymentStrategyContinuation(val captured: Any?, `$completion`: Continuation2<Unit>?, val kind: Int) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        // Kind 0 expects captured to be a PaymentStrategyViewModel and any other kind a CoreTask;
        // create and invoke keep the kind, so the casts match.
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt2.throwOnFailure(`$result`)
                        label = 1
                        // Waits 350 ms before choosing the event; label is set first, so the
                        // resume skips the delay.
                        if (DelayKt2.delay(350L, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultKt2.throwOnFailure(`$result`)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val viewModel = captured as PaymentStrategyViewModel
                val events = viewModel.events
                val session = viewModel.session as PaymentSession
                val event: NavigationEvent
                // Priority: a parts-only strategy wins, then the BNPL helper scenario, otherwise
                // the payment details event is sent.
                if (session.strategyHolder.state.value == PayStrategy.PayWithPartsOnly) {
                    event = PartsPaymentEvent
                } else if (session.helperScenario == HelperScenario.BNPL) {
                    // For BNPL the strategy flow is switched to PartsStartPay before the parts
                    // event is sent, so a receiver already sees the new state.
                    val strategy = PayStrategy.PartsStartPay
                    val strategyFlow: StrategyFlow = session.payStrategyFlow
                    strategyFlow.updateState(null, strategy)
                    event = PartsPaymentEvent
                } else {
                    event = PaymentDetailsEvent(
                        viewModel.paymentDetailsDelegate.getValue(viewModel, PaymentStrategyViewModel.`$$delegatedProperties`[0]) as PaymentDetails,
                        false
                    )
                }
                (events as EventChannel).send(event)
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultKt2.throwOnFailure(`$result`)
                        val task = captured as ru.fp.sdk.corext.CoreTask
                        label = 1
                        // Completes only after execute does, returning Unit and dropping the
                        // task's result.
                        if (ru.fp.sdk.corext.CoreTask.execute(task, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultKt2.throwOnFailure(`$result`)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    override fun create(`value`: Any?, `$completion`: Continuation2<*>?): Continuation2<Unit> = when (kind) {
        0 -> PaymentStrategyContinuation(captured as PaymentStrategyViewModel, `$completion` as Continuation2<Unit>?, 0)
        else -> PaymentStrategyContinuation(captured as ru.fp.sdk.corext.CoreTask, `$completion` as Continuation2<Unit>?, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation2<Unit>?
        return when (kind) {
            // Builds a fresh instance directly instead of calling create, so each call starts at
            // label 0.
            0 -> PaymentStrategyContinuation(captured as PaymentStrategyViewModel, continuation, 0).invokeSuspend(Unit)
            else -> PaymentStrategyContinuation(captured as ru.fp.sdk.corext.CoreTask, continuation, 1).invokeSuspend(Unit)
        }
    }
}

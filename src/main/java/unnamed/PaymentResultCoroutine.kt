/*
 * Hands the payment result to the registered listener, sends PaymentDismissed unless the state is
 * finished, then runs onFinished.
 */
package unnamed

suspend fun PaymentSession.emitResult()
{
    // The result is awaited only when a listener is set.
    PaymentCallbacks.resultListener?.let { listener ->
        val result = paymentResult ?: awaitPaymentResult()
        listener.invoke(result)
    }
    // Any status other than FinishedStatus sends PaymentDismissed. The casts require these
    // concrete store and queue types.
    if ((stateHolder as PaymentStateStore).viewState.flow.value.status !is FinishedStatus)
    {
        (eventSink as EventQueue).send(PaymentDismissed)
    }
    onFinished?.invoke()
}

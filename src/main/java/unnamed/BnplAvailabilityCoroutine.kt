/*
 * Marks BNPL as not enabled by the user, then runs the token fetch job.
 */
package unnamed

class BnplAvailabilityCoroutine(private val viewModel: PaymentViewModel, private val action: PaymentAction, private val context: Context2) {
    suspend fun run() {
        val viewModel = viewModel
        (viewModel.registry.listeners[PaymentMethodType.BNPL] as PaymentMethodListener?)?.onUpdate(IsEnabledByUser(false))
        CoroutineUtils2.invokeWithContext(context + DefaultSettingsStore.contextElement(), PaymentTokenFetchJob(viewModel, action, context, null))
    }
}

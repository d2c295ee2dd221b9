/*
 * Registers a payment order. It shows a loading screen, calls createPaymentOrder, maps the
 * response or error to a screen state and passes that state to the state handler.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

internal suspend fun registerPaymentOrder(
    dependencies: PaymentHolder,
    params: PaymentArgs,
    uiCallback: CoroutineContext
) {
    dependencies.stateHandler.setState(ShowLoadingScreen(LoadingContent()))

    val createOrder = when (
        val result = dependencies.api.createPaymentOrder(body = params.requestBody)
    ) {
        is ContentResponse.Failure -> {
            when (result.error) {
                is ErrorEntity.ApiError -> Failure(ApiErrorInfo(result.error))
                is ErrorEntity.BadRequest -> Failure(BadRequestInfo(result.error))
                // The retry action reruns the whole flow, including the loading screen.
                ErrorEntity.NoInternet -> Failure(RetryAction { registerPaymentOrder(dependencies, params, uiCallback) })
                ErrorEntity.UnknownApiResult, ErrorEntity.TimeOut -> {
                    // With RETRIES enabled, the result of retryPaymentOrder in the uiCallback
                    // context becomes the state. Otherwise the order is reported as registered
                    // with empty result info.
                    if (dependencies.config.isEnabled(PurchasesConfig.RETRIES, null)) {
                        withContext(uiCallback) { retryPaymentOrder(dependencies, params, uiCallback) }
                    } else PaymentRegistered(PaymentResultInfo())
                }

                else -> Failure(ErrorMessage("Системная или внутренняя ошибка"))
            }
        }

        is ContentResponse.Success -> PaymentRegistered(PaymentStatus.Finished)
    }

    dependencies.stateHandler.setState(createOrder)
}

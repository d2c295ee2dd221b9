/*
 * Sends a pay binding request behind a loading screen, then turns the response into one follow-up
 * event for the service.
 */
package unnamed

import spay.sdk.domain.model.request.PayBindingRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

suspend fun BindingRequestFunction.runPayBinding(
    bindingRequestBody: PayBindingRequestBody,
    scope: Context2,
) {
    service.handleEvent(ShowLoadingScreen(LoadingContent()))
    val contentResponse = repository.payBinding(bindingRequestBody)

    val event = when (contentResponse) {
        is ContentResponse.Failure -> if (contentResponse.error is ErrorEntity.NoInternet) {
            NoInternetEvent(
                RetryAction(
                    BindPaymentCoroutine(this, bindingRequestBody, scope, null)
                )
            )
        } else {
            ErrorEvent(contentResponse.error, false)
        }
        is ContentResponse.Success -> SuccessEvent(TenItemList.TEN)
    }
    service.handleEvent(event)
}

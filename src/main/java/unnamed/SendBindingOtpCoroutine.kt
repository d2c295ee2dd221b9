/*
 * Requests a binding one-time password and reports the outcome as events: first a loading screen,
 * then a retry, error or success event.
 */
package unnamed

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.CreateBindingOtpResponseBody
import spay.sdk.domain.model.response.otp.creationOneTimePasswordState

internal suspend fun sendBindingOtp(
    viewModel: Repository,
    request: CreateBindingOtpParams,
    flowCollector: Context2
) {
    viewModel.events.handleEvent(EventState.ShowLoadingScreen(LoadingStatus()))
    // The API response is turned into exactly one follow-up event.
    val event = when (val response = viewModel.api.sendBindingOtp(request.requestBody, request.force)) {
        is ContentResponse.Failure -> {
            when (response.error) {
                is ErrorEntity.NoInternet -> {
                    // Having no internet gives a retry action that runs this whole function again
                    // with the same arguments, so the loading screen is shown again.
                    EventState.RetryEvent(RetryAction {
                        sendBindingOtp(viewModel, request, flowCollector)
                    })
                }
                else -> {
                    // Any other failure is reported as a non-critical error.
                    EventState.ErrorEvent(response.error, isCritical = false)
                }
            }
        }
        is ContentResponse.Success -> {
            val body = response.data as CreateBindingOtpResponseBody
            // The success state is built from the response body's mobile phone and card number.
            val state = creationOneTimePasswordState(
                body.mobilePhone,
                0,
                cardNumber = (response.data as CreateBindingOtpResponseBody).cardNumber
            )
            EventState.SuccessEvent(state)
        }
    }
    viewModel.events.handleEvent(event)
}

/*
 * Confirms a binding one-time password through the view model's repository and reports each
 * outcome as an effect event. A loading screen is shown first. Success builds the OTP state with
 * code 0. A no-internet failure offers a retry built from the same view model, params and channel.
 * Any other failure turns its error code into an OTP state; locked or not-available states go
 * through the same result event as success, and all others become an API error event.
 */
package unnamed

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState

class ConfirmBindingOtpAction(
    private val viewModel: ConfirmBindingOtpViewModel,
    private val params: ConfirmBindingOtpParams,
    private val uiChannel: CoroutineArgs,
) {
    suspend fun execute() {
        viewModel.effects.handleEvent(ShowLoadingScreen(LoadingScreenState()))
        when (val response = viewModel.repository.confirmBindingOtp(params.request)) {
            is ContentResponse.Success -> {
                // Success passes code 0 to the same state builder that the failure path feeds with
                // the server code.
                val state = confirmationOneTimePasswordState(params.mobilePhone, 0)
                viewModel.effects.handleEvent(
                    ConfirmOtpResult(
                        otpState = state,
                        timerTime = params.timerTime
                    )
                )
            }

            is ContentResponse.Failure -> {
                viewModel.effects.handleEvent(
                    when (response.error) {
                        is ErrorEntity.NoInternet -> ShowNoInternet(
                            error = NoInternetError(
                                retry = NoInternetRetry(
                                    viewModel,
                                    params,
                                    uiChannel
                                )
                            )
                        )

                        else -> {
                            // Errors other than ApiError give null here, so they also take the
                            // fallback code.
                            val error = response.error as? ErrorEntity.ApiError
                            // A missing or non-numeric error code falls back to 2
                            val errorCode = error?.errorCode?.toIntOrNull() ?: 2

                            val state = confirmationOneTimePasswordState(params.mobilePhone, errorCode)
                            // Only locked and not-available states carry the timer back through
                            // ConfirmOtpResult. Every other state shows an API error that carries
                            // the same numeric code.
                            when (state) {
                                is OtpLockedState, is OtpNotAvailableState -> ConfirmOtpResult(
                                    otpState = state,
                                    timerTime = params.timerTime
                                )

                                else -> ShowOtpApiError(
                                    error = ErrorEntity.OTPApiError(errorCode),
                                    false
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}

/*
 * Adapts a collector of ErrorState so it can receive ErrorEvent values: the error in each event is
 * mapped to one fixed state, and that state is emitted to the delegate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState

class ErrorMappingCollector(val delegate: FlowCollector<ErrorState>) : FlowCollector<ErrorEvent> {
    override suspend fun emit(value: ErrorEvent) {
        val error = value.error
        val errorCode = (error as? ErrorEntity.ApiError)?.errorCode
        val errorOtpCode = (error as? ErrorEntity.OTPApiError)?.errorCode
        val isBindingBlocked = error is ErrorEntity.BindingBlocked
        val otpState = errorOtpCode?.let { confirmationOneTimePasswordState("", it) }
        // The first matching branch wins: a blocked binding beats an OTP state, which beats the
        // API error code groups; any unmatched code or non-API error falls through to
        // GenericErrorState.
        val nonErrorState: ErrorState = when {
            isBindingBlocked -> BindingBlockedState
            otpState is OtpConfirmationState -> OtpRequiredState
            errorCode in listOf("300", "301", "307") -> PrimaryErrorState
            errorCode in listOf("302", "303", "305") -> SecondaryErrorState
            errorCode == "306" -> SpecificErrorState
            else -> GenericErrorState
        }
        delegate.emit(nonErrorState)
    }

}

/*
 * Builds one payment options request from the merchant data and the current session id and passes
 * it to the repository. The BNPL and Spasibo parts are set to null when their flags are off.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

// Loads cards, BNPL plan and Spasibo bonuses unless the payment goes through a binding.
internal suspend fun PaymentOptionsViewModel.fetchPaymentOptions() {
    // This is an unchecked cast, so it throws ClassCastException if the view model is another
    // implementation.
    val orderScreenViewModel = this.orderScreenViewModel as OrderScreenViewModel2
    val firstPayStrategy = orderScreenViewModel.payStrategyState.value
    if (firstPayStrategy is PayStrategy.PayWithBinding) {
        return
    }
    val merchantData = merchantData()
    val setPaymentFlags = paymentFlags
    val iFlowStateHolder = stateHolder
    val cardsRequest = ListOfCardsRequestBody(
        session(iFlowStateHolder).sessionId.value.sessionId,
        merchantData.merchantLogin,
        false,
        merchantData.orderId
    )
    val bnplRequest = PaymentBnplPlanRequestBody(
        session(iFlowStateHolder).sessionId.value.sessionId,
        merchantData.merchantLogin,
        merchantData.orderId
    )
    // The BNPL plan is requested only when the system enables the feature.
    val paymentBnplPlanRequestBody = if (isFeatureEnabled(setPaymentFlags, PaymentFeature.BNPL, FeatureSource.BY_SYSTEM)) {
        bnplRequest
    } else {
        null
    }
    val spasiboRequest = SpasiboBonusesRequestBody(
        session(iFlowStateHolder).sessionId.value.sessionId
    )
    // Spasibo bonuses are requested only when the flags allow the ONE_OF mode.
    val spasiboBonusesRequestBody = if (isSpasiboEnabled(setPaymentFlags, SpasiboMode.ONE_OF)) {
        spasiboRequest
    } else {
        null
    }
    val paymentOptionsRequest = PaymentOptionsRequest(
        cardsRequest,
        paymentBnplPlanRequestBody,
        spasiboBonusesRequestBody,
        merchantData.authorization
    )
    // The IO dispatcher is passed so the repository can run its network work off the caller's
    // thread.
    repository.fetch(paymentOptionsRequest, Dispatchers.IO)
}

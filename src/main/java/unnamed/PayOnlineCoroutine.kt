/*
 * Sends an online payment for the chosen card. It reads merchant data, the current session id, and
 * the captcha and fraud data from the screen view model. These go with the card's payment id and
 * the save-card flag into a PayOnlineRequestBody, which is wrapped with the merchant authorization
 * and passed to the repository's pay call.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import spay.sdk.domain.model.FraudMonInfo
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

private suspend fun PaymentHolder.payOnlineCoroutine(
    paymentMethod: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    paymentPlan: PaymentPlanInfo?,
    saveCard: Boolean
) {
    val merchantData = merchantData()
    val payOnlineRepository = payOnlineRepository
    val screenStateProvider = screenState
    val mdAuth = merchantData.authorization
    val sessionId = sessionFlow.asReadOnly().state.value.sessionId
    // If screenState is not an OrderScreenViewModel, this cast throws before any request is built.
    val screenState = screenStateProvider as OrderScreenViewModel
    val captchaId: String? = screenState.previousId
    val cardId: Int = paymentMethod.paymentId
    val orderId: String? = merchantData.orderId
    val mdOrder: String? = merchantData.merchantLogin
    val fraudMonInfo: FraudMonInfo? = screenState.fraudInfo
    // When paymentPlan is null, both plan fields in the body are null.
    val hasPaymentPlan = paymentPlan?.hasPaymentPlan
    val paymentPlanId = paymentPlan?.paymentPlanId
    val body: PayOnlineRequestBody = PayOnlineRequestBody(
        null,
        sessionId,
        mdOrder,
        captchaId,
        cardId,
        null,
        orderId,
        saveCard,
        fraudMonInfo,
        hasPaymentPlan,
        paymentPlanId
    )

    val request = PayOnlineRequest(
        mdAuth,
        body
    )

    // The repository receives the IO dispatcher as the coroutine context for the request.
    payOnlineRepository.pay(
        payOnlineRequest = request,
        coroutineContexts = Dispatchers.IO
    )
}

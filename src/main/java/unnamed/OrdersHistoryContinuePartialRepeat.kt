package unnamed

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

/**
 * Suspend block used by two callers, selected by [kind]:
 * 0 continues a partial repeat of an order, 1 turns a BNPL payment plan into an offer
 * and requests the agreement link titles for it.
 */
class OrdersHistoryContinuePartialRepeat {
    val kind: Int
    var argument: Any? = null
    val captured: Any?

    constructor(viewModel: OrdersHistoryCardViewModel, list: List<Any>) {
        kind = 0
        argument = viewModel
        captured = list
    }

    constructor(bnpl: BnplViewModel) {
        kind = 1
        captured = bnpl
    }

    suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores the invoke argument and repeats the order using the view model's
                // stored repeatOrderId.
                val viewModel = this.argument as OrdersHistoryCardViewModel
                val list = this.captured as List<*>
                val orderId = viewModel.repeatOrderId
                viewModel.repeatOrder(list, orderId, ResetFlagAction2(viewModel), AmountArgumentProvider(viewModel, 0))
                return Unit
            }
            else -> {
                // The response may be null, and then the result is null too.
                val body = value as PaymentPlanBnplResponseBody?
                val candidate: Candidate?
                val offerText = body?.offerText
                if (offerText != null) {
                    candidate = OfferTextParser.parse(offerText)
                } else {
                    candidate = null
                }
                // Agreement link titles are requested only when an offer text was present and
                // parsed into a candidate, which is then returned.
                if (candidate != null) {
                    (this.captured as BnplViewModel).agreementRequests.submit(GetAgreementLinksTitlesUseCaseRequestParams(candidate.text))
                }
                return candidate
            }
        }
    }
}

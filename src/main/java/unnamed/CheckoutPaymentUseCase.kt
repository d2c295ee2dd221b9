/*
 * Runs a checkout through the payment repository and returns its result unchanged. The card
 * repository is told about the payment only when the checkout succeeds and the chosen method is a
 * card.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.CheckoutInfo

public class CheckoutPaymentUseCase(
    private val paymentRepository: PaymentRepository,
    private val cardRepository: CardRepository
) {

    public suspend fun checkout(params: Params): Result<Unit> {
        val result = paymentRepository.checkout(
            params.purchaseId,
            params.optionId,
            params.checkoutMethod,
            params.cardId,
            params.email,
            params.mailing,
            params.autoRenew
        )

        // An Error result, or a successful payment by any method other than CARD, skips the card
        // notification.
        if (result is Result.Success<*> && params.checkoutMethod == CheckoutInfo.Method.CARD) {
            cardRepository.onPaymentSuccess()
        }
        return result
    }

    /**
     * optionId and cardId may be null and are passed to the repository as they are.
     */
    public data class Params(
        val purchaseId: String,
        val optionId: String?,
        val checkoutMethod: CheckoutInfo.Method,
        val cardId: String?,
        val email: String,
        val mailing: Boolean,
        val autoRenew: Boolean
    )
}

/*
 * Selects the given payment tool only when the store's current pay strategy is not PayWithBinding;
 * otherwise the call does nothing.
 */
package unnamed

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal suspend fun PaymentToolHandler.bindPaymentTool(tool: ListOfCardsResponseBody.PaymentToolInfo.Tool, shouldBind: Boolean) {
    if (((store as PaymentStore).payStrategy.state.value as PayStrategy) !is PayStrategy.PayWithBinding) {
        selectPaymentTool(tool, shouldBind)
    }
}

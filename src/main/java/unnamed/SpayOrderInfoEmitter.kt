/*
 * Converts each emitted card-list response into order data with a formatted amount, currency and
 * merchant name, and passes it downstream.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class SpayOrderInfoEmitter(
    val collector: FlowCollector<Any>,
    val settings: SpayCardsStore
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val data = value as ListOfCardsResponseBody
        // Currency is read from the store's current card-list state, not from the emitted value;
        // missing parts become empty strings.
        collector.emit(
            OrderData(
                StringResourceText(
                    R.string.spay_currency_pattern,
                    listOf(
                        data.orderInfo.orderAmount?.let { it.amount.formatAmount() }.orEmpty(),
                        (settings.listOfCards.state.value as ListOfCardsResponseBody?)?.orderInfo?.orderAmount?.currency.orEmpty()
                    )
                ),
                MerchantNameHolder(data.merchantInfo?.merchantName.orEmpty())
            )
        )
    }
}

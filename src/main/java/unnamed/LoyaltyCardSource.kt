/*
 * Supplies the loyalty item among the ordered start-screen data sources. It claims only the
 * LoyaltyStart type and maps the repository's loyalty state into that item. Each item carries
 * analytics values for the card status and whether a card number is present.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Result

class LoyaltyCardSource(
    private val loyaltyRepository: LoyaltyRepository
) : OrderedDataSource {

    override val order = ReferralOrder.LOYALTY

    override fun supports(targetType: Class<*>): Boolean = targetType == StartDataItem.LoyaltyStart::class.java

    override fun observeState(clearCache: Boolean): LiveData<Result<StartDataItem.LoyaltyStart>> =
        loyaltyRepository.fetchState(clearCache).map {
            // The success value becomes a LoyaltyStart; a null or empty card number gives false
            // for loyalty_card.
            it.success.map { item ->
                StartDataItem.LoyaltyStart(
                    it = item,
                    analyticMap = mapOf(
                        "loyalty_card_status" to item.status,
                        "loyalty_card" to (item.cardNumber?.isNotEmpty() ?: false)
                    )
                )
            }
        }
}

/*
 * Says whether to warn about losing bonuses. A warning pairs each transaction whose loss is
 * imminent with one action to suggest.
 */
package ru.ralnotra.android.domain.loyalty

sealed class BonusLossWarningStrategy {

    /**
     * The order of the items is kept exactly as it was built.
     */
    class Warn(
        val items: List<Item>
    ) : BonusLossWarningStrategy() {

        data class Item(
            val lossInfo: LoyaltyData.LossInfo.LossIsImminent.Transaction,
            val suggestedAction: SuggestedAction
        )
    }

    enum class SuggestedAction {
        VISIT_OFFERS,
        VISIT_ORDERS,
        VISIT_AWARDS
    }

    object DontWarn : BonusLossWarningStrategy()
}

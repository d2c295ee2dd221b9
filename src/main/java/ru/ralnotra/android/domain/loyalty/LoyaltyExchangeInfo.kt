/*
 * Describes whether bonuses can be exchanged for awards. The available case carries the award data
 * and the mode of exchange, while the unavailable case keeps only the loyalty status behind it.
 */
package ru.ralnotra.android.domain.loyalty

sealed class LoyaltyExchangeInfo {
    abstract val loyaltyStatus: LoyaltyStatus
    class Available(
        override val loyaltyStatus: LoyaltyStatus.Available,
        val awardsData: LoyaltyAwardData,
        val exchangeMode: ExchangeMode
    ) : LoyaltyExchangeInfo()
    class Unavailable(override val loyaltyStatus: LoyaltyStatus): LoyaltyExchangeInfo()

    sealed class ExchangeMode {
        object Available : ExchangeMode()
        object EarnViaOffers : ExchangeMode()
        object EarnViaOrders : ExchangeMode()
    }
}

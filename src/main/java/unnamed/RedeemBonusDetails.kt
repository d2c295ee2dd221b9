/*
 * Holds a maximum redeemable bonus amount and the bonus modal text.
 */
package unnamed

data class RedeemBonusDetails(
    val maxRedeemBonuses: Double,
    val bonusModalText: String,
)

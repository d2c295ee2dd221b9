/*
 * Loyalty list entry with a constant id, whose contentHash is the instance's inherited hashCode.
 */
package unnamed

class LoyaltySpendEmptyItem : LoyaltyListItem {
    override val id: String = "LoyaltySpendEmpty"
    override val contentHash: Int = hashCode()
}

/*
 * Models one loyalty-points transaction as a list item whose category is resolved from the
 * server's code string by mapCategory. Equality, hashing and toString leave out orderNumber, so
 * transactions differing only in order number are equal and share a contentHash.
 */
package ru.ralnotra.android.common.model.loyalty

import ru.ralnotra.android.common.model.ListItem

class LoyaltyTransaction(
    override val id: String,
    val timeInMillis: Long,
    val details: String?,
    val amount: Int,
    val category: Category?,
    val orderNumber: String? = null
) : ListItem {

    /**
     * Computed once while the object is built; the constructor properties are already set by then,
     * and since all are val the stored value stays equal to hashCode().
     */
    override val contentHash: Int = hashCode()

    /**
     * Lookup goes by code, not constant name, so SPEND is found through "spent"; codes must stay
     * distinct for the first match to be right.
     */
    enum class Category(val code: String) {

        SPEND("spent"),
        OFFER("offer"),
        PURCHASE("purchase"),
        GIFT("gift"),
        FAST("fast"),
        FAST_BURN("fast_burn"),
        WELCOME("welcome"),
        EXPIRE("expire"),
        HALF_YEAR_EXPIRE("half_year"),
        REFUND("refund"),
        DELIVERY("delivery_order"),
        GIFT_CARD("gift_card"),
        BIGFEST("bigfest"),
        REFEREE("referee"),
        REFERRER("referrer"),
        PUNCH_CARD("punch_card"),
        TRIGGER("trigger"),
        SPENT_BONUS_REDEEM("spent_bonus_redeem");

        // Empty companion that lets the mapCategory extension be called as
        // Category.mapCategory(code).
        companion object {}

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyTransaction) return false

        if (id != other.id) return false
        if (timeInMillis != other.timeInMillis) return false
        if (details != other.details) return false
        if (amount != other.amount) return false
        if (category != other.category) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timeInMillis.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + amount
        result = 31 * result + (category?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoyaltyTransaction(id=$id, timeInMillis=$timeInMillis, details=$details, amount=$amount, category=$category)"
    }
}

/** The category whose code the server sends, or null for an unknown or missing code. */
fun LoyaltyTransaction.Category.Companion.mapCategory(code: String?): LoyaltyTransaction.Category? =
    LoyaltyTransaction.Category.values().firstOrNull { it.code == code }

/*
 * Carries four nullable values that no code outside the class can set, and the class sets none
 * itself; it compares, hashes and prints them field by field.
 */
package ru.ralnotra.android.datasource.api.model.subscription

import ru.ralnotra.android.common.model.Link

class CheckoutInfoDto {

    var label: String? = null
        private set
    var price: Int? = null
        private set
    var bonuses: Int? = null
        private set
    var conditions: Link? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutInfoDto) return false

        if (label != other.label) return false
        if (price != other.price) return false
        if (bonuses != other.bonuses) return false
        if (conditions != other.conditions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        // A nullable Int is added as its own value, which matches Int.hashCode; e.g. label null,
        // price 100, bonuses 5, conditions null gives 100, then 3105, then 96255.
        result = 31 * result + (price ?: 0)
        result = 31 * result + (bonuses ?: 0)
        result = 31 * result + (conditions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CheckoutInfoDto(label=$label, price=$price, bonuses=$bonuses, conditions=$conditions)"
    }
}

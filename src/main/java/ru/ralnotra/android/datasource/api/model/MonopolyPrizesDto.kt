/*
 * Wraps a nullable list of PartnerPrize. equals and hashCode delegate to that list, so wrappers
 * match only when their items are equal in the same order.
 */
package ru.ralnotra.android.datasource.api.model

class MonopolyPrizesDto {

    var items: List<PartnerPrize>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonopolyPrizesDto) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MonopolyPrizesDto(items=$items)"
    }

}

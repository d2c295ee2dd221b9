/*
 * Groups prize strings under a heading and description, with an Int sort value that no code here
 * uses for ordering. Equality covers all four properties, and the prizes list is compared in
 * order.
 */
package ru.ralnotra.android.datasource.api.model

class PrizeGroupDto {
    var heading: String? = null
        private set
    var description: String? = null
        private set
    var sort: Int? = null
        private set
    var prizes: List<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrizeGroupDto) return false

        if (heading != other.heading) return false
        if (description != other.description) return false
        if (sort != other.sort) return false
        if (prizes != other.prizes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = heading?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        // An empty list hashes to 1 and null to 0, so an empty group and one with no prizes key
        // differ in both hash and equals.
        result = 31 * result + (prizes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrizeGroupDto(heading=$heading, description=$description, sort=$sort, prizes=$prizes)"
    }

}

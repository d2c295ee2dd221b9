/*
 * Holds an id, a title and two Long values that are readable everywhere but cannot be set from
 * outside the class, with value equality over all four.
 */
package ru.ralnotra.android.datasource.api.model.subscription

class FinishedSubscriptionDto {

    var id: String? = null
        private set
    var title: String? = null
        private set
    var startDate: Long? = null
        private set
    var endDate: Long? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishedSubscriptionDto) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (startDate != other.startDate) return false

        // Returning the last comparison directly gives the same result as the check-then-true form
        // used elsewhere: true only when all four fields match, and null matches only null.
        return endDate == other.endDate
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FinishedSubscriptionDto(id=$id, title=$title, startDate=$startDate, endDate=$endDate)"
    }
}

/*
 * Holds eight values for one subscription, all readable but settable only from within the class,
 * with equality, hashing and printing over all eight. equals stops at the first differing field,
 * and hashCode folds the same fields in the same order. Adding a field therefore means adding it
 * to both methods and to toString.
 */
package ru.ralnotra.android.datasource.api.model.subscription

class SubscriptionDto {

    var id: String? = null
        private set
    var title: String? = null
        private set
    var daysCount: Int? = null
        private set
    var productsCount: Int? = null
        private set
    var productsToday: Int? = null
        private set
    /**
     * options compares element by element, in order, using SubscriptionOptionDto.equals; a null
     * list and an empty list are not equal and hash to 0 and 1 respectively.
     */
    var options: List<SubscriptionOptionDto>? = null
        private set
    var subscriptionType: String? = null
        private set
    var restaurants: List<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionDto) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (daysCount != other.daysCount) return false
        if (productsCount != other.productsCount) return false
        if (productsToday != other.productsToday) return false
        if (options != other.options) return false
        if (subscriptionType != other.subscriptionType) return false

        // As with the field checks above, a null restaurants matches only null.
        return restaurants == other.restaurants
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (daysCount?.hashCode() ?: 0)
        result = 31 * result + (productsCount?.hashCode() ?: 0)
        result = 31 * result + (productsToday?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (subscriptionType?.hashCode() ?: 0)
        result = 31 * result + (restaurants?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionDto(id=$id, title=$title, daysCount=$daysCount, productsCount=$productsCount, " +
                "productsToday=$productsToday, options=$options, subscriptionType=$subscriptionType, " +
                "restaurants=$restaurants)"
    }
}

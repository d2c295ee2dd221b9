/*
 * Holds two required Strings with value equality. Both are lateinit, so equals, hashCode and
 * toString throw UninitializedPropertyAccessException until the fields are set.
 */
package ru.ralnotra.android.datasource.api.model.subscription

class SubscriptionNextDto {

    lateinit var nextSubscriptionId: String
        private set
    lateinit var nextSubscriptionStatus: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionNextDto) return false

        if (nextSubscriptionId != other.nextSubscriptionId) return false

        return nextSubscriptionStatus == other.nextSubscriptionStatus
    }

    override fun hashCode(): Int {
        // No null fallback is needed, because a lateinit non-null String either holds a value or
        // throws on read; the result is 31 * hash(id) + hash(status).
        var result = nextSubscriptionId.hashCode()
        result = 31 * result + nextSubscriptionStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionNextDto(nextSubscriptionId=$nextSubscriptionId, " +
                "nextSubscriptionStatus=$nextSubscriptionStatus)"
    }
}

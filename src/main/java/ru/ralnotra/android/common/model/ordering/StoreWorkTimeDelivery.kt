/*
 * An immutable from/to pair of strings with value equality. The values are compared as plain text
 * and never parsed as times.
 */
package ru.ralnotra.android.common.model.ordering

class StoreWorkTimeDelivery(
    val fromValue: String,
    val toValue: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreWorkTimeDelivery) return false

        if (fromValue != other.fromValue) return false
        if (toValue != other.toValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromValue.hashCode()
        result = 31 * result + toValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreWorkTimeDelivery(fromValue=$fromValue, toValue=$toValue)"
    }
}

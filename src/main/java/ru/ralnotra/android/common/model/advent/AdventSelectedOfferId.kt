/*
 * Pairs an offer id with a flag saying whether it came from a cache, compared by both values.
 */
package ru.ralnotra.android.common.model.advent

class AdventSelectedOfferId(

    val id: Int,
    val isFromCache: Boolean

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdventSelectedOfferId) return false

        // Two ids with the same number but different flags are not equal.
        return if (id != other.id) {
            false
        } else isFromCache == other.isFromCache
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isFromCache.hashCode()

        return result
    }

    override fun toString(): String = "AdventSelectedOfferId(id=$id, fromCache=$isFromCache)"

}

/*
 * Pairs a restaurant id with a distance that may be absent. Equality and hashing cover both, and a
 * null distance hashes as 0, so an unknown distance never equals a known one.
 */
package ru.ralnotra.android.common.model.restaurants

class RestaurantDistance(
    val id: String,
    val distance: Float?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantDistance) return false
        if (id != other.id) return false
        if (distance != other.distance) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (distance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RestaurantDistance(id=$id, distance=$distance)"
    }
}

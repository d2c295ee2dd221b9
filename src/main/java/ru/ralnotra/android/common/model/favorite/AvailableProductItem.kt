/*
 * Product that can be picked, identified by its list position and title. Position seeds the hash
 * directly, so one title at positions 1 and 2 gives hashes exactly 31 apart.
 */
package ru.ralnotra.android.common.model.favorite

class AvailableProductItem(val position: Int, val title: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableProductItem) return false

        if (position != other.position) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvailableProductItem(position=$position, title=$title)"
    }
}

/*
 * Pairs a loyalty level title with its number, equal only when both match; hashCode folds the
 * title hash and the level together with the multiplier 31.
 */
package ru.ralnotra.android.common.model.loyalty

class LoyaltyLevelInfo(
    val title: String,
    val level: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyLevelInfo) return false
        if (title != other.title) return false
        if (level != other.level) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        return "LoyaltyLevelInfo(title=$title, level=$level)"
    }
}

/*
 * Pairs a menu type with the day interval when it is served, with value equality and hashing over
 * both.
 */
package ru.ralnotra.android.common.model.restaurants

/**
 * @see MenuType
 * @see DayInterval
 * @see DayPartSchedule
 */
class DayPart(
    val menuType: MenuType,
    val interval: DayInterval
) {

    companion object {
        @JvmStatic
        fun withInterval(part: DayPart, interval: DayInterval) =
            DayPart(part.menuType, interval)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayPart) return false
        if (menuType != other.menuType) return false
        if (interval != other.interval) return false
        return true
    }

    override fun hashCode(): Int {
        var result = menuType.hashCode()
        result = 31 * result + interval.hashCode()
        return result
    }

    override fun toString(): String {
        return "DayPart(menuType=$menuType, interval=$interval)"
    }
}

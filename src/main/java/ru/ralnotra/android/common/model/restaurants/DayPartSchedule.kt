package ru.ralnotra.android.common.model.restaurants

/**
 * Расписание завтрака, обеда и ночного меню в ресторане,
 * состоит из двух частей: доступно сейчас и доступно позднее в течение дня.
 *
 * @see DayPart
 * @see MenuType
 */
class DayPartSchedule(
    val restaurantId: String,
    val availableNow: DayPart?, // null если для ресторана недоступно меню сейчас
    val availableLater: List<DayPart> // может быть пустым если для ресторана нет дополнительных опций
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayPartSchedule) return false
        if (restaurantId != other.restaurantId) return false
        if (availableNow != other.availableNow) return false
        // Order of later parts matters: the same parts in another order make schedules unequal.
        if (availableLater != other.availableLater) return false
        return true
    }

    override fun hashCode(): Int {
        var result = restaurantId.hashCode()
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a schedule with nothing
        // available now still hashes.
        result = 31 * result + availableNow.hashCode()
        result = 31 * result + availableLater.hashCode()
        return result
    }

    override fun toString(): String {
        return "DayPartSchedule(" +
            "restaurantId=$restaurantId, " +
            "availableNow=$availableNow, " +
            "availableLater=$availableLater" +
            ")"
    }
}

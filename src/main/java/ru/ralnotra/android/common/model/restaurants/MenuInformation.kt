package ru.ralnotra.android.common.model.restaurants

/**
 * Модель данных о меню в ресторане
 * @param availableNow текущая доступность завтраков, ланчей или ночных меню, null при недоступности
 * @param availableLater ближайшее доступное меню завтрак/ланч/ночь, null при недоступности
 */
class MenuInformation(
    val availableNow: MenuType?,
    private val availableLater: MenuType?
) {
    /**
     * availableLater is private but still takes part in equals, hashCode and toString, so objects
     * with the same availableNow can differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuInformation) return false
        if (availableNow != other.availableNow) return false
        if (availableLater != other.availableLater) return false
        return true
    }

    override fun hashCode(): Int {
        var result = availableNow?.hashCode() ?: 0
        result = 31 * result + (availableLater?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuInformation(availableNow=$availableNow, availableLater=$availableLater)"
    }
}

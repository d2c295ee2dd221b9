package ru.ralnotra.android.common.model.restaurants

/**
 * Объект ресторана с информацией, необходимой для сравнения по параметрам
 */
interface ComparableRestaurant {
    val id: String
    val name: String
    val address: String
    /**
     * Nullable, so any ordering by distance must handle a missing value.
     */
    val distance: Float?
    val cityId: String?
    val cityName: String?
    val versionPos: Int?
}

/*
 * Wraps a stored restaurant with its halls, hall hours, delivery hours, metro stations and
 * optional city, and exposes it through the map, list and comparison interfaces by forwarding most
 * properties to the restaurant entity. The city supplies the time zone and the address prefix, and
 * getHallsForDay builds one weekday's display entries.
 */
package ru.ralnotra.android.common.model.restaurants

import java.util.TimeZone
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.toTimeZoneOrDefault
import ru.ralnotra.android.common.model.entity.CityEntity
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity
import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.MetroEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.entity.WorkTimeEntity

/**
 * Ресторан со списком помещений и расписанием (включая график работы)
 */
data class RestaurantExt(
    val restaurant: RestaurantEntity,
    val halls: List<HallEntity>,
    val workingHours: List<WorkTimeEntity>,
    val deliveryWorkingHours: List<DeliveryWorkTimeEntity>,
    val metros: List<MetroEntity>,
    val city: CityEntity?
) : MapRestaurant(), ListItem, ComparableRestaurant {

    /**
     * Derived on every read from the city's timezone field, so a restaurant without a city still
     * gets a zone from toTimeZoneOrDefault.
     */
    val timeZone: TimeZone
        get() {
            return city?.timezone.toTimeZoneOrDefault()
        }

    /**
     * Uses the data class hash over every constructor property, so any change in halls, hours,
     * metros or city changes it.
     */
    override val contentHash: Int get() = hashCode()

    override val id: String
        get() = restaurant.id

    override val versionPos: Int?
        get() = restaurant.versionPos

    override val name: String
        get() = restaurant.name

    override val address: String
        get() = restaurant.address

    override val cityId: String?
        get() = restaurant.cityId

    override val cityName: String?
        get() {
            return city?.name
        }

    override val distance: Float?
        get() = restaurant.distance

    override val isAvailable: Boolean
        get() = restaurant.ordering

    override val flags: Int
        get() = restaurant.orderingServices

    override val extraFlags: Int
        get() = restaurant.services

    /**
     * A missing location yields 0.0 for both coordinates rather than null.
     */
    override val latitude: Double
        get() = restaurant.location?.latitude ?: 0.0

    override val longitude: Double
        get() = restaurant.location?.longitude ?: 0.0

    val fullAddress: String
        get() {
            // With cityName "Kazan" and address "Main St 1" the result is "Kazan, Main St 1";
            // without a city only the address remains.
            val city = cityName?.plus(", ") ?: ""
            val address = city + restaurant.address
            return address
        }

    fun getHallsForDay(day: Day): List<RestaurantHalls> {
        val halls = mutableListOf<RestaurantHalls>()
        for (hall in this.halls) {
            // Rows are matched by hall id and day name, and each match becomes its own entry, so a
            // hall with two intervals that day appears twice.
            val workingDays = workingHours.filter { it.hallId == hall.id && it.name == day.name }
            for (workingDay in workingDays) {
                // Unrecognised hall type strings give a null type instead of dropping the hall.
                val type = when (hall.type) {
                    "main_hall" -> RestaurantHalls.Type.MAIN
                    "mcauto_hall" -> RestaurantHalls.Type.MC_AUTO
                    "mccafe_hall" -> RestaurantHalls.Type.MC_CAFE
                    "curbside_hall" -> RestaurantHalls.Type.CURBSIDE
                    "night_window_hall" -> RestaurantHalls.Type.NIGHT_WINDOW
                    "mcexpress_hall" -> RestaurantHalls.Type.MC_EXPRESS
                    else -> null
                }
                halls.add(RestaurantHalls(type, hall.name, workingDay.openDayTime, workingDay.closeDayTime))
            }
        }

        // Breakfast is appended last and only when some hall has hours that day; times that fail
        // to parse become DayTime(-1, -1).
        if (halls.isNotEmpty()) {
            val breakfast = restaurant.breakfast
            if (breakfast != null) {
                val open = breakfast.open.parseDayTime()
                val close = breakfast.close.parseDayTime()
                halls.add(RestaurantHalls(RestaurantHalls.Type.BREAKFAST, "Завтрак", open, close))
            }
        }

        return halls
    }
}

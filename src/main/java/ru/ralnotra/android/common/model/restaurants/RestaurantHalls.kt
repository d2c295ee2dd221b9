/*
 * Holds one hall's name, type and opening interval for a day and tests whether a given clock time
 * falls inside it, including intervals that cross midnight.
 */
package ru.ralnotra.android.common.model.restaurants

import java.util.Calendar
import ru.ralnotra.android.common.model.entity.DayTime

data class RestaurantHalls(
    val type: Type?,
    val name: String,
    val open: DayTime,
    val close: DayTime
) {

    fun isOpenAt(instance: Calendar): Boolean {
        val openMinutes = open.toMinutes()
        val closeMinutes = close.toMinutes()
        val currentDateMinutes =
            DayTime(instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE)).toMinutes()

        return when {
            // For 22:00 to 02:00 it is open at 23:00 and 01:00 but not at 03:00; equal open and
            // close times count as always open.
            openMinutes > closeMinutes -> closeMinutes > currentDateMinutes || currentDateMinutes >= openMinutes
            openMinutes < closeMinutes -> openMinutes <= currentDateMinutes && currentDateMinutes < closeMinutes
            else -> openMinutes == closeMinutes
        }
    }

    enum class Type(val isSynthetic: Boolean) {
        MAIN(false),
        MC_CAFE(false),
        MC_AUTO(false),
        MC_EXPRESS(false),
        BREAKFAST(true),
        CURBSIDE(false),
        NIGHT_WINDOW(false)
    }

}

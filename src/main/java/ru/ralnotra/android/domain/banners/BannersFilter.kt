/*
 * Decides whether a banner may be shown: its target screen must be among the given screens and, if
 * it has a non-empty timetable, today's entry must have an inclusive time window containing the
 * current time. The weekday index and the time in seconds since midnight are read from the
 * calendar once at construction, so one instance judges every banner against the same moment.
 */
package ru.ralnotra.android.domain.banners

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY

import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.datasource.api.model.BannerDto

/**
 * Фильтр списка баннеров на основе Screen и текущего времени
 */
class BannersFilter(
    calendar: Calendar,
    private val screens: List<Screen>
) {
    /**
     * Current time of day in seconds since midnight, e.g. 14:30:15 gives 15 + 30*60 + 14*3600 =
     * 52215.
     */
    @SuppressLint("SimpleDateFormat")
    private val time = toTimeInt(SimpleDateFormat("HH:mm:ss").format(calendar.time.time))

    private val dayOfWeek = getDayOfWeek(calendar)

    /**
     * Проверяет попадает ли баннер в список по параметрам: Screens()
     * @return true если попадает в список
     * @param bannerDto сам баннер
     */
    fun isValid(bannerDto: BannerDto): Boolean {
        if (!screens.contains(bannerDto.screenToDisplay)) {
            return false
        }

        // A null or empty timetable skips the time check, so the screen alone decides; a timetable
        // with no entry for today rejects the banner.
        bannerDto.timetable?.takeIf(List<BannerDto.Timetable>::isNotEmpty)?.let { timeTable ->
            val currentDay = timeTable.firstOrNull { it.dayOfWeek == dayOfWeek } ?: return false
            // A missing bound counts as 0, so a missing timeTo leaves an empty window unless
            // timeFrom is also 0.
            val timeFrom = currentDay.timeFrom?.let(::toTimeInt) ?: 0
            val timeTo = currentDay.timeTo?.let(::toTimeInt) ?: 0
            if (((time ?: return false) !in (timeFrom..timeTo))) {
                return false
            }
        }

        return true
    }

    /**
     * Код дня недели для системы МакДоналдса, начиная с понедельника (0)
     */
    private fun getDayOfWeek(calendar: Calendar): Int = when (calendar.get(DAY_OF_WEEK)) {
        MONDAY -> 0
        TUESDAY -> 1
        WEDNESDAY -> 2
        THURSDAY -> 3
        FRIDAY -> 4
        SATURDAY -> 5
        SUNDAY -> 6
        else -> 0
    }

    private fun toTimeInt(time: String): Int? {
        val listOfTime = time.split(":")
        // Parts fill hours, minutes, seconds from the left, so "14:30" gives 52200; more than
        // three parts yields null, and isValid then rejects the banner.
        if (listOfTime.size > 3) return null
        return (listOfTime.getOrNull(2)?.toInt() ?: 0) + (listOfTime.getOrNull(1)
            ?.toInt()
            ?: 0) * 60 + (listOfTime.getOrNull(0)?.toInt()
            ?: 0) * 3600
    }
}

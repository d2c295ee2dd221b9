/*
 * Builds a restaurant's menu day-part schedule for a given day and time. It lays hall hours,
 * breakfast and night-menu windows and, for delivery ordering, the partner's delivery hours over
 * yesterday, today and tomorrow on one axis shifted by HOUR24. These are then merged with united
 * and clipped with intersectIntervals. The interval boundaries are cut into segments tagged
 * BREAKFAST, NIGHT or LUNCH, and neighbouring segments of the same type are joined. For ordering
 * work types the parts are also pulled earlier by an offset. The result keeps the current part
 * plus the first later part of each type, and the helpers below read minutes to the nearest part
 * from it.
 */
package ru.ralnotra.android.common.model.restaurants

import java.util.Calendar
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPartner

internal fun buildDayPartSchedule(
    ext: RestaurantExt,
    workType: WorkType,
    day: Day,
    dayTime: DayTime
): DayPartSchedule {
    // расписание доставки партнёра на вчера, сегодня и завтра
    val deliveryEntities: List<DayInterval>
    // Only delivery ordering limits parts to delivery windows; for other work types
    // deliveryEntities stays empty, which later code reads as no limit rather than as no delivery.
    if (workType is WorkType.OrderingDelivery) {
        val partnerCode = workType.partnerCode
        val prevDay = day.previous()
        val curDay = day
        val nextDay = day.next()
        val fetchedDeliveries = ext.deliveryWorkingHours
        // Rows are matched to days by name, ignoring case; rows for any other day give null and
        // are dropped.
        val fullChain = fetchedDeliveries.filter { partnerCode == it.partnerCode }

        val threeDaysIntervals =
            fullChain.mapNotNull {
                when {
                    it.name.equals(prevDay.name, ignoreCase = true) -> {
                        // The previous day's hours move back by HOUR24 and the next day's forward,
                        // so all three days share the axis of `day`; intervals toValid rejects are
                        // dropped.
                        DayInterval(
                            it.openDayTime - HOUR24,
                            it.closeDayTime.normalizeEndTime(it.openDayTime) - HOUR24
                        ).toValid()
                    }
                    it.name.equals(curDay.name, ignoreCase = true) -> {
                        DayInterval(
                            it.openDayTime,
                            it.closeDayTime.normalizeEndTime(it.openDayTime)
                        ).toValid()
                    }
                    it.name.equals(nextDay.name, ignoreCase = true) -> {
                        DayInterval(
                            it.openDayTime + HOUR24,
                            it.closeDayTime.normalizeEndTime(it.openDayTime) + HOUR24
                        ).toValid()
                    }
                    else -> null
                }
            }

        // объединение пересекающихся интервалов доставки
        deliveryEntities = threeDaysIntervals.united().sortedBy { it.open }

        // A partner with no delivery hours in these three days gets nothing now and nothing later,
        // and hall and menu work is skipped.
        if (deliveryEntities.isEmpty()) {
            return DayPartSchedule(
                restaurantId = ext.id,
                availableNow = null,
                availableLater = listOf()
            )
        }
    } else {
        deliveryEntities = listOf()
    }

    // интервалы работы залов за вчера, сегодня и завтра
    val hallsIntervals = ext.collectUpcomingIntervals(day, dayTime)

    val breakfastBlock = ext.restaurant.breakfast
    val breakfastStart = breakfastBlock?.open?.let { it.parseDayTime() }
    val breakfastEnd = ext.restaurant.breakfast?.close?.let { it.parseDayTime() }
    // Both breakfast bounds must parse, otherwise breakfastIntervals is null and no segment is
    // tagged BREAKFAST; the three-day copies are merged and clipped to hall intervals, so
    // breakfast never lies outside open halls. The night menu below follows the same steps.
    val breakfastNormalized = if (breakfastStart != null && breakfastEnd != null) {
        normalizeInterval(DayInterval(breakfastStart, breakfastEnd))
    } else null
    val breakfastIntervals =
        breakfastNormalized?.threeDayCopies()?.united()
            ?.intersectIntervals(hallsIntervals)
            ?.sortedBy { it.open }

    val midnightBlock = ext.restaurant.midnight
    val midnightStart = midnightBlock?.open?.let { it.parseDayTime() }
    val midnightEnd = ext.restaurant.midnight?.close?.let { it.parseDayTime() }
    val midnightNormalized = if (midnightStart != null && midnightEnd != null) {
        normalizeInterval(DayInterval(midnightStart, midnightEnd))
    } else null
    val midnightIntervals =
        midnightNormalized?.threeDayCopies()?.united()
            ?.intersectIntervals(hallsIntervals)
            ?.sortedBy { it.open }

    // все границы интервалов работы залов, завтраков и ночного меню
    val hallsTimeline = mutableSetOf<DayTime>()
    // The set keeps each boundary once even when halls, breakfast and night share it.
    hallsIntervals.forEach { interval ->
        hallsTimeline.add(interval.open)
        hallsTimeline.add(interval.close)
    }
    breakfastIntervals?.forEach { interval ->
        hallsTimeline.add(interval.open)
        hallsTimeline.add(interval.close)
    }
    midnightIntervals?.forEach { interval ->
        hallsTimeline.add(interval.open)
        hallsTimeline.add(interval.close)
    }
    val sortedTimeline = hallsTimeline.sorted()

    // отрезки между соседними границами, ограниченные окнами доставки, с типом меню на каждом
    val timelineIntervals =
        sortedTimeline.mapIndexedNotNull { index, _ ->
            if (index + 1 >= sortedTimeline.size) {
                return@mapIndexedNotNull null
            }
            // Each segment spans two neighbouring boundaries: 07:00, 11:00 and 23:00 give
            // 07:00–11:00 and 11:00–23:00, and the last boundary starts none.
            DayInterval(
                sortedTimeline[index],
                sortedTimeline[index + 1]
            )
        }
    // intersectIntervals yields nothing for an empty argument, so the delivery clip runs only when
    // windows exist. A segment gets the first type it touches: breakfast, then night, then lunch
    // (any hall interval). Segments touching none are dropped.
    val dayPartsWithDeliveries =
        (if (deliveryEntities.isEmpty()) timelineIntervals
        else timelineIntervals.intersectIntervals(deliveryEntities)).mapNotNull {
            var more: DayPart? = null
            for (breakFastElement in (breakfastIntervals ?: listOf())) {
                if (it.intersection(breakFastElement) != null) {
                    more = DayPart(MenuType.BREAKFAST, it)
                    break
                }
            }
            if (more !== null) {
                return@mapNotNull more
            }
            midnightIntervals?.forEach { nightElement ->
                if (it.intersection(nightElement) != null) {
                    return@mapNotNull DayPart(MenuType.NIGHT, it)
                }
            }
            for (lunchElement in hallsIntervals) {
                if (it.intersection(lunchElement) != null) {
                    return@mapNotNull DayPart(MenuType.LUNCH, it)
                }
            }
            null
        }.fold(mutableListOf<DayPart>()) { acc, curr ->
            val last = acc.lastOrNull()

            // Parts merge only with the same type and when the previous close is not before this
            // open: LUNCH 11:00–15:00 then LUNCH 15:00–23:00 become one, while a BREAKFAST part
            // between them keeps them apart.
            if (last == null || last.menuType != curr.menuType || last.interval.close < curr.interval.open) {
                acc.add(curr)
            } else {
                val lastIndex = acc.lastIndex
                acc[lastIndex] = DayPart.withInterval(last, last.interval.union(curr.interval))
            }
            acc
        }

    // сдвиг частей меню на заданное число минут
    val offset = when (workType) {
        WorkType.General -> 0
        is WorkType.Ordering -> workType.offsetMinutes
        is WorkType.OrderingDelivery -> workType.offsetMinutes
    }
    // General never shifts, and an offset of 0 or below leaves parts unchanged.
    val scheduledWithLayout =
        if (offset > 0) {
            val minuteOffset = DayTime.fromMinutes(offset)
            val sanitizedHallIntervals =
                if (deliveryEntities.isEmpty()) hallsIntervals
                else hallsIntervals.intersectIntervals(deliveryEntities)
            // Each close moves earlier by the offset. A part starting at the previous part's close
            // also moves its start; any other part moves only when a hall interval comparing equal
            // to its start is found, whose open then bounds the start. With 30 minutes and such a
            // hall interval opening 07:00, BREAKFAST 07:00–11:00 becomes 07:00–10:30 and the LUNCH
            // 11:00–15:00 after it 10:30–14:30.
            dayPartsWithDeliveries.mapIndexedNotNull { partIndex, part ->
                val currentRestaurantWorkPeriod =
                    sanitizedHallIntervals.firstOrNull { interval ->
                        interval.compareTo(part.interval.open) == 0
                    }
                val virtualStartTime =
                    when {
                        partIndex != 0 && dayPartsWithDeliveries[partIndex - 1].interval.close == part.interval.open ->
                            if (currentRestaurantWorkPeriod?.open == null) {
                                part.interval.open - minuteOffset
                            } else {
                                (part.interval.open - minuteOffset).run {
                                    // не раньше начала работы ресторана
                                    if (this >= currentRestaurantWorkPeriod.open) this
                                    else currentRestaurantWorkPeriod.open
                                }
                            }
                        currentRestaurantWorkPeriod?.open == null -> part.interval.open
                        else -> (part.interval.open - minuteOffset).run {
                            // не раньше начала работы ресторана
                            if (this >= currentRestaurantWorkPeriod.open) this
                            else currentRestaurantWorkPeriod.open
                        }
                    }
                // Parts that toValid() rejects after the shift are dropped.
                DayInterval(
                    virtualStartTime,
                    part.interval.close - minuteOffset
                ).toValid()?.let { shiftedInterval ->
                    DayPart.withInterval(part, shiftedInterval)
                }
            }
        } else {
            dayPartsWithDeliveries
        }

    // текущая часть меню и первые будущие части каждого другого типа
    val availableLater = mutableListOf<DayPart>()
    val allMenuTypes = MenuType.values().toList()
    var availableNow: DayPart? = null
    // A part comparing greater than dayTime goes to availableLater only if its type differs from
    // availableNow so far and is not yet listed, so the order of scheduledWithLayout decides which
    // part of each type is kept.
    for (dayPart in scheduledWithLayout) {
        if (dayPart.interval > dayTime) {
            if (availableNow?.menuType != dayPart.menuType) {
                if (availableLater.none { it.menuType == dayPart.menuType }) {
                    availableLater.add(dayPart)
                    availableLater.map { it.menuType }.containsAll(allMenuTypes)
                }
            }
            continue
        }
        // Each remaining part that also compares >= dayTime replaces availableNow, so the last
        // such one wins.
        if (dayPart.interval >= dayTime) {
            availableNow = dayPart
        }
    }
    val schedule = DayPartSchedule(
        restaurantId = ext.id,
        availableNow = availableNow,
        availableLater = availableLater
    )
    // Current and later parts are rebuilt as new objects with wrapInterval applied, keeping their
    // menu types.
    return DayPartSchedule(
        restaurantId = schedule.restaurantId,
        availableNow = schedule.availableNow?.let { current ->
            DayPart(
                current.menuType, wrapInterval(current.interval)
            )
        },
        availableLater = schedule.availableLater.map { dayPart ->
            DayPart(
                dayPart.menuType, wrapInterval(dayPart.interval)
            )
        }
    )
}

/**
 * Falls back to the first later part, which is the earliest one the loop in buildDayPartSchedule
 * added.
 */
fun getNearestActiveDayPart(schedule: DayPartSchedule): DayPart? =
    schedule.availableNow ?: schedule.availableLater.firstOrNull()

@JvmName("nearestActiveDayPart")
fun DayPartSchedule.getNearestActiveDayPart(): DayPart? = getNearestActiveDayPart(this)

/**
 * Whether a day part of the restaurant is open now.
 */
fun DayPartSchedule.isRestaurantOpened(): Boolean = availableNow != null

/**
 * Hall hours for the day before and after are shifted onto the axis of `day`, merged, and kept
 * only if closing after dayTime. For a hall open 08:00–23:00 daily and dayTime 10:00, yesterday's
 * copy closes at 23:00 minus 24 hours and is dropped.
 */
fun RestaurantExt.collectUpcomingIntervals(
    day: Day,
    dayTime: DayTime
): List<DayInterval> {
    val previousDayIntervals = getHallIntervalsForDay(day.previous()).mapNotNull {
        DayInterval(
            it.open - HOUR24,
            it.close - HOUR24
        ).toValid()
    }
    val nextDayIntervals = getHallIntervalsForDay(day.next()).mapNotNull {
        DayInterval(
            it.open + HOUR24,
            it.close + HOUR24
        ).toValid()
    }
    return (getHallIntervalsForDay(day) + (nextDayIntervals + previousDayIntervals)).united().filter {
        it.close > dayTime
    }.sortedBy {
        it.open
    }
}

/**
 * A null or synthetic hall type fails the first filter. With service flags, each hall type needs
 * one of its own flags and other types are dropped; without them every remaining hall passes.
 */
private fun RestaurantExt.getHallIntervalsForDay(day: Day): List<DayInterval> {
    return getHallsForDay(day).filter {
        it.type?.isSynthetic == false
    }.filter {
        if (hasServiceFlags()) {
            when (it.type) {
                RestaurantHalls.Type.CURBSIDE ->
                    hasFlags(8)

                RestaurantHalls.Type.MAIN -> {
                    hasFlags(64) ||
                            hasFlags(32) ||
                            hasFlags(16) ||
                            hasFlags(256)
                }

                RestaurantHalls.Type.NIGHT_WINDOW -> hasFlags(128)

                RestaurantHalls.Type.MC_AUTO ->
                    hasFlags(2)

                else -> false
            }
        } else {
            true
        }
    }.mapNotNull {
        DayInterval(it.open, it.close.normalizeEndTime(it.open)).toValid()
    }
}

/**
 * For each receiver interval, sortedOthers is walked until one opens after its close, collecting
 * non-null intersections; an empty receiver or empty others gives an empty list.
 */
private fun List<DayInterval>.intersectIntervals(
    others: List<DayInterval>
): List<DayInterval> {
    if (isEmpty()) {
        return listOf()
    }
    val sortedOthers = others.sortedBy { it.open }
    return flatMap { mine ->
        mutableListOf<DayInterval>().apply {
            for (other in sortedOthers) {
                if (mine.close < other.open) {
                    break
                }
                mine.intersection(other)?.let { intersection ->
                    add(intersection)
                }
            }
        }
    }
}

/**
 * @return минуты до начала ближайшей части меню, 0 если часть меню активна сейчас, -1 если частей меню нет
 */
/**
 * [minutesUntilPartChange] as the delivery partners' ordering reads it, on the schedule.
 */
fun DayPartSchedule.minutesLeftToNearestActiveDayPart(nowTime: DayTime): Int = minutesUntilPartChange(nowTime, this)

/**
 * Minutes until the partner's delivery at this restaurant reaches its nearest day part, 0 while
 * one is active. The calendar is set to the city's zone and the config's server time (or the
 * device clock) on every call.
 */
fun RestaurantExt.minutesLeftToNearestDayPart(
    calendar: Calendar,
    config: DeliveryConfig,
    partner: DeliveryPartner
): Int {
    // The zone is set before the time, and one dayTime both builds the schedule and measures from
    // it; the caller's calendar stays changed.
    calendar.offsetToCityOf(this)
    calendar.timeInMillis = config.currentServerTime ?: System.currentTimeMillis()
    val dayTime = calendar.toDayTime()
    return buildDayPartSchedule(
        this,
        WorkType.OrderingDelivery(config.orderTimeMinutes, partner.code),
        Day.getCurrent(calendar),
        dayTime
    ).minutesLeftToNearestActiveDayPart(dayTime)
}

fun minutesUntilPartChange(
    nowTime: DayTime,
    schedule: DayPartSchedule
): Int {
    val part = getNearestActiveDayPart(schedule)
    if (part != null) {
        // This identity check works because getNearestActiveDayPart returns the very object held in
        // availableNow when there is one.
        if (part === schedule.availableNow) {
            return 0 // часть меню уже активна
        }
        return (part.interval.open.normalizeEndTime(nowTime) - nowTime).toMinutes()
    }
    return -1
}

// копии интервала на вчера, завтра и сегодня
private fun DayInterval.threeDayCopies(): List<DayInterval> =
    listOfNotNull(
        DayInterval(open - HOUR24, close - HOUR24).toValid(),
        DayInterval(open + HOUR24, close + HOUR24).toValid(),
        DayInterval(open, close).toValid()
    )

// сортирует интервалы и сливает пересекающиеся
internal fun List<DayInterval>.united(): List<DayInterval> {
    // Sorting by open lets one pass merge: an interval opening at or before the running close is
    // joined by union, so 08:00–12:00 and 12:00–14:00 merge, since 12:00 < 12:00 is false.
    val iterator = sortedBy { it.open }.iterator()
    if (!iterator.hasNext()) {
        return listOf()
    }
    val result = ArrayList<DayInterval>()
    var current = iterator.next()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (current.close < next.open) {
            result.add(current)
            current = next
        } else {
            current = current.union(next)
        }
    }
    result.add(current)
    return result
}

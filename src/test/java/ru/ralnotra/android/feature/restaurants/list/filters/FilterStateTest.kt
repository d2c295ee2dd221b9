/*
 * Checks the restaurant list filters and the subtitle of a closed restaurant against fixed
 * schedules. restaurant() builds an AvailableRestaurant, passing its ordering flag to both the
 * short record and the outer object. scheduleAtTen fixes the schedule's read time at 10:00, so
 * "open now" is judged against that clock rather than device time. FilterState's predicate is
 * applied with List.filter before and after a toggle.
 */
package ru.ralnotra.android.feature.restaurants.list.filters

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.DayInterval
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.restaurants.ScheduleInfoCreationTime
import ru.ralnotra.android.common.model.restaurants.WorkScheduleInfo
import ru.ralnotra.android.feature.restaurants.list.getSubtitleText

@RunWith(RobolectricTestRunner::class)
class FilterStateTest {

    /** A schedule read at 10:00 in the restaurant's city, working in the given intervals. */
    private fun scheduleAtTen(vararg intervals: DayInterval) =
        WorkScheduleInfo(ScheduleInfoCreationTime(DayTime(10, 0)), intervals.toList())

    /**
     * Each restaurant offers only the McAuto pick-up type.
     */
    private fun restaurant(id: String, ordering: Boolean, schedule: WorkScheduleInfo?) = AvailableRestaurant(
        RestaurantShort(id, null, "street $id", null, 55.0, 37.0, null, null, 0, ordering, 0, null),
        ordering,
        arrayListOf<PickUpType>(PickUpType.McAuto),
        schedule
    )

    @Test
    fun openNowAndOrderingFiltersKeepOnlyRestaurantsTakingOrdersNow() {
        // Against 10:00, the 9–11 interval contains the read time, 12–13 is later, null has no
        // schedule, and the last restaurant works but takes no orders.
        val open = restaurant("open", true, scheduleAtTen(DayInterval(DayTime(9, 0), DayTime(11, 0))))
        val laterToday = restaurant("later", true, scheduleAtTen(DayInterval(DayTime(12, 0), DayTime(13, 0))))
        val noSchedule = restaurant("none", true, null)
        val noOrdering = restaurant("noOrdering", false, scheduleAtTen(DayInterval(DayTime(9, 0), DayTime(11, 0))))
        val all = listOf(open, laterToday, noSchedule, noOrdering)
        val state = FilterState(enabled = true, openNowActive = true)

        // Only the first restaurant passes both filters, so a missing schedule does not count as
        // open now.
        assertEquals(listOf(open), all.filter(state.getPredicate()))

        // The ordering filter starts on; switching it off lets the open restaurant without
        // ordering through as well.
        state.toggleFilter(FilterId.MOP_AVAILABLE)
        assertEquals(listOf(open, noOrdering), all.filter(state.getPredicate()))
    }

    @Test
    fun subtitleGivesTheNextOpeningPastMidnightOnTheClockOfThatDay() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Hours 25 and 26 run past midnight: 25:00 appears in the subtitle as 01:00.
        val closedTillNight = restaurant("night", true, scheduleAtTen(DayInterval(DayTime(25, 0), DayTime(26, 0))))

        assertEquals(
            "restaurants list will open after 01:00",
            closedTillNight.getSubtitleText(isWorkScheduleSectionEnabled = true, res = resources)
        )
    }
}

/*
 * Returns the menuType of a DayPartSchedule's availableNow day part, or null when the input or
 * availableNow is null; any other input type fails the cast. INSTANCE shares one stateless mapper.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.DayPart
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

internal class DayPartNameMapper : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val dayPartScheduleData = input as DayPartSchedule?
        val currentDayPart: DayPart? = dayPartScheduleData?.availableNow
        if (currentDayPart != null) {
            return currentDayPart.menuType
        }
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = DayPartNameMapper()
    }
}

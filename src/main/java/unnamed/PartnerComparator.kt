/*
 * Orders delivery partners by how many minutes remain until their current day part changes,
 * soonest first.
 */
package unnamed

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.minutesUntilPartChange

class PartnerComparator(
    val partnersWithSchedules: Map<DeliveryPartner, DayPartSchedule>,
    val time: DayTime
) : Comparator<DeliveryPartner> {

    // Partners without a schedule or with a negative value sort last
    override fun compare(lhs: DeliveryPartner, rhs: DeliveryPartner): Int {
        // Example: 30 minutes for lhs against no schedule for rhs gives 30 versus Int.MAX_VALUE,
        // so lhs comes first; two such last partners compare equal.
        val lhsMinutes = partnersWithSchedules[lhs]?.let { time.minutesUntilPartChange(it) }?.takeIf { it >= 0 } ?: Int.MAX_VALUE
        val rhsMinutes = partnersWithSchedules[rhs]?.let { time.minutesUntilPartChange(it) }?.takeIf { it >= 0 } ?: Int.MAX_VALUE
        return compareValues(lhsMinutes, rhsMinutes)
    }
}

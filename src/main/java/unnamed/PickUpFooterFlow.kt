/*
 * Works out the pick-up start time shown in a footer item and emits it as one PickUpItem. The
 * calendar is first adjusted to the restaurant, and then the opening time of the day interval is
 * compared with the opening time of the pick-up type. Any clock time already past today counts as
 * tomorrow, and the earlier of the two is chosen. If that start is at least minutesBefore away, it
 * is replaced by the current time plus minutesBefore.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import java.util.Calendar
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.toTimeInMillis
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.DayInterval
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.ui.ResourceString

class PickUpFooterFlow {
    private val calendarSource: CurrentTimeProvider
    private val interval: DayInterval?
    private val pickUpInfo: PickUpTypeInfo
    private val minutesBefore: Int
    private val request: CheckoutDeliveryState.Restaurant

    internal constructor(
        calendarSource: CurrentTimeProvider,
        interval: DayInterval?,
        pickUpInfo: PickUpTypeInfo,
        minutesBefore: Int,
        request: CheckoutDeliveryState.Restaurant,
    ) {
        this.calendarSource = calendarSource
        this.interval = interval
        this.pickUpInfo = pickUpInfo
        this.minutesBefore = minutesBefore
        this.request = request
    }

    suspend fun LiveDataScope<PickUpItem>.collectFooter() {
        val calendar = calendarSource.loadDate()
        // offsetToCityOf runs before any time is read, so every later value comes from the
        // adjusted calendar.
        calendar.offsetToCityOf(request.restaurant)
        // calendarTime keeps the current moment for the offset subtraction below.
        val calendarTime = calendar.timeInMillis
        // A time that has already passed today is moved to the next day.
        var startPickUp = interval?.let {
            val beginPickUpTime = calendar.timeInMillis.let { now ->
                it.open.toTimeInMillis(calendar).let { beginPickUpTime ->
                    if (beginPickUpTime < now) beginPickUpTime + 86400000L
                    else beginPickUpTime
                }
            }
            val openTime = calendar.timeInMillis.let { now ->
                pickUpInfo.openTime.toTimeInMillis(calendar).let { openTime ->
                    if (openTime < now) openTime + 86400000L
                    else openTime
                }
            }
            // A tie picks pickUpInfo.openTime. For example, at 22:00 an interval opening at 07:00
            // rolls to tomorrow while a pick-up opening of 23:00 is still today, so 23:00 wins.
            if (beginPickUpTime < openTime) it.open else pickUpInfo.openTime
        } ?: pickUpInfo.openTime
        // offsetTime is the number of milliseconds from now until startPickUp, so 22:00 now and a
        // 23:00 start give 3,600,000.
        val offsetTime = calendar.timeInMillis.let { now ->
            startPickUp.toTimeInMillis(calendar).let {
                if (it < now) it + 86400000L else it
            }
        } - calendarTime
        // minutesBefore is converted to milliseconds, so 15 gives 900,000; against 3,600,000 the
        // branch runs.
        if (offsetTime >= minutesBefore * 60 * 1000L) {
            // add changes the calendar itself, and only its new hour and minute become
            // startPickUp, so 22:00 plus 15 gives 22:15.
            calendar.add(Calendar.MINUTE, minutesBefore)
            startPickUp = DayTime(
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        }
        // The toString form of startPickUp is the format argument of the footer string resource.
        emit(
            PickUpItem.McAutoPickUpItem(
                description = ResourceString(R.string.feature_ordering_checkout_pick_up_footer_at_mc_auto, startPickUp.toString())
            )
        )
    }
}

/*
 * Emits a fresh restaurant schedule into a LiveData scope about once a minute in an endless loop
 * that stops only when the coroutine is cancelled. Each round resets the shared calendar to the
 * zone, moves it to the server time when the ordering config provides one, derives the day time
 * and the day-part schedule for the current day, and emits both as a ScheduleContainer.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.ordering.OrderingConfig
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer
import ru.ralnotra.android.common.model.restaurants.WorkType
import ru.ralnotra.android.common.model.restaurants.buildDayPartSchedule
import ru.ralnotra.android.common.model.restaurants.getDayTimeFor
import java.util.Calendar
import java.util.TimeZone

internal class ScheduleFlowEmitter(
  private val calendar: Calendar,
  private val restaurant: RestaurantExt,
  private val orderingResult: Result<OrderingConfig>,
  private val zone: TimeZone
) {

  suspend fun emitSchedules(collector: LiveDataScope<ScheduleContainer>) {
    val minute = 60_000L
    while (true) {
      calendar.timeZone = zone
      val orderingConfig: OrderingConfig? = orderingResult.getOrNull()
      orderingConfig?.let {
        it.serverTimeMillis?.let { millis ->
          calendar.timeInMillis = millis
        }
      }
      val dayTime = calendar.getDayTimeFor(restaurant)
      // Only restaurants with service flags use the ordering config's category timeshift; others,
      // and a failed or missing config, use 0.
      val workType = if (restaurant.hasServiceFlags) {
        WorkType.Ordering(
          orderingResult.getOrNull()
            ?.categoryTimeshiftMinutes
            ?: 0
        )
      } else {
        WorkType.Ordering(0)
      }
      val schedule = restaurant.buildDayPartSchedule(
        workType,
        Day.getCurrent(calendar),
        dayTime
      )
      val container = ScheduleContainer(dayTime, schedule)
      collector.emit(container)
      // Waits until one second past the next wall-clock minute; at 12,500 ms into a minute the
      // delay is 60000 - 12500 + 1000 = 48500 ms.
      val timeToDelay =
        minute - (System.currentTimeMillis() % minute) + 1_000L
      delay(timeToDelay)
    }
  }
}

/*
 * Emits a monopoly config result and then keeps it current. If the result is a success and not yet
 * finished, collect sleeps until the current status period ends and emits a copy with the
 * recomputed status and elapsed offset. It then waits one second and asks the repository to
 * refresh on the main dispatcher.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig

class MonopolyConfigCollector(
  private val result: Result<TimeBasedData<MonopolyConfig>>,
  private val source: MonopolyConfigSource
) {
  suspend fun collect(scope: LiveDataScope<Result<TimeBasedData<MonopolyConfig>>>) {
    scope.emit(result)
    // Failed or loading results are emitted once and nothing else happens.
    if (result !is Result.Success) return
    val data = result.data
    val config = data.data
    // An inactive config whose offset has reached the active start gets no further updates
    val status = config.status ?: MonopolyConfig.Status.INACTIVE
    if (status == MonopolyConfig.Status.INACTIVE && config.offset >= config.activeStart) return
    // Whole seconds since the data was captured, measured with elapsedRealtime so wall-clock
    // changes do not affect it.
    val monopolyElapsedTime = (SystemClock.elapsedRealtime() - data.elapsedRealtime) / 1000
    // Seconds left until the current status ends
    var remaining = when (config.status ?: MonopolyConfig.Status.INACTIVE) {
      MonopolyConfig.Status.INACTIVE -> config.inactiveStart
      MonopolyConfig.Status.TEASER   -> config.startTeaserDate
      MonopolyConfig.Status.ACTIVE   -> config.activeStart
      MonopolyConfig.Status.PRIZES_RECEIVING -> config.prizesStart
    }
    // For example, TEASER with startTeaserDate 500, offset 200 and 100 seconds elapsed leaves 200
    // seconds to wait.
    remaining -= config.offset
    remaining -= monopolyElapsedTime
    val sleepSec = remaining
    // When the boundary has already passed, the status emission is skipped and only the refresh
    // runs.
    if (sleepSec > 0) {
      val delayMs = sleepSec * 1000
      delay(delayMs)
      // Recompute elapsed after sleep
      val newElapsedTime = monopolyElapsedTime + sleepSec
      val newElapsed = config.offset + newElapsedTime
      val teaserStart = config.startTeaserDate
      val inactiveStart = config.inactiveStart
      val activeStart = config.activeStart
      val prizesStart = config.prizesStart
      // Continuing the example, newElapsed is 200 + 300 = 500, which is not below teaserStart 500,
      // so the status becomes ACTIVE if activeStart is above 500.
      val newStatus = if (newElapsed < teaserStart && newElapsed >= inactiveStart)
                 MonopolyConfig.Status.TEASER
              else if (newElapsed < activeStart && newElapsed >= teaserStart)
                 MonopolyConfig.Status.ACTIVE
              else if (newElapsed < prizesStart && newElapsed >= activeStart)
                 MonopolyConfig.Status.PRIZES_RECEIVING
              else
                 MonopolyConfig.Status.INACTIVE
      val newConfig = config.withStatus(newStatus, newElapsed)
      scope.emit(Result.Success(TimeBasedData(
        SystemClock.elapsedRealtime(), newConfig)))
      delay(1000)
    }
    // collect returns only after the refresh call completes on the main dispatcher.
    withContext(Dispatchers.Main) {
      source.repository.refresh()
    }
  }
}

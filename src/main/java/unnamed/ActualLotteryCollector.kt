/*
 * Emits the lottery with its countdown measured again from the current clock. If time is left, it
 * waits that long, emits a zeroed countdown and raises the view model's refresh flag. In
 * startedAt, realtime is when the countdown was measured and data is the milliseconds left at that
 * moment.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.TimeBasedData

class ActualLotteryCollector(
        val lottery: SuperPrizeLottery,
        val viewModel: SuperPrizesViewModel
) : suspend (LiveDataScope<SuperPrizeLottery>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<SuperPrizeLottery>) {
        val time = SystemClock.elapsedRealtime()
        // Example: measured at 10_000 with 5_000 left and invoked at 12_000, elapsed is 2_000 and
        // remaining is 3_000.
        val elapsed = time - lottery.startedAt.realtime
        val remaining = lottery.startedAt.data - elapsed
        scope.emit(lottery.copy(startedAt = TimeBasedData(time, remaining)))
        // An expired countdown, possibly negative, is still emitted above, but no refresh is
        // triggered.
        if (remaining <= 0L) {
            return
        }
        delay(remaining)
        scope.emit(lottery.copy(startedAt = TimeBasedData(SystemClock.elapsedRealtime(), 0L)))
        // Setting the flag makes _actualLottery's switchMap in SuperPrizesViewModel load the
        // lottery again.
        viewModel._shouldRefreshLottery.value = true
    }
}

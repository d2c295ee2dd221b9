/*
 * Pushes a cached Monopoly config's expiry forward by the whole seconds elapsed since the data was
 * captured.
 */
package unnamed

import android.os.SystemClock
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig

object MonopolyConfigResolver {

    fun resolveConfig(data: TimeBasedData<MonopolyConfig>): MonopolyConfig {

        val elapsedRealtimeDeltaSeconds = (SystemClock.elapsedRealtime() - data.elapsedRealtime) / 1000

        return when {
            // Integer division drops partial seconds: 2,500 ms adds 2, while 999 ms or a negative
            // delta returns the config unchanged.
            elapsedRealtimeDeltaSeconds > 0 ->
                data.data.copy(expiresInSeconds = data.data.expiresInSeconds + elapsedRealtimeDeltaSeconds)
            else -> data.data
        }
    }
}

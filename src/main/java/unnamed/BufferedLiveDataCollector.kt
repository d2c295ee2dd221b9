package unnamed

import androidx.lifecycle.LiveDataScope

/**
 * Emits every element received from [channelFactory] into the live data scope, one by one.
 */
class BufferedLiveDataCollector<T>(
    private val channelFactory: Channel2<T>
) {

    /**
     * An empty channel returns before the loop, so the scope receives no value at all.
     */
    suspend fun collect(scope: LiveDataScope<T>) {
        val channel = channelFactory.Cursor()

        if (!channel.fetch()) return

        do {
            scope.emit(channel.next())
        } while (channel.fetch())
    }
}

package unnamed

// Тело suspend-лямбды: mode 0 — сбор ChannelFlow в переданный ProducerScope,
// mode 1 — пересылка элементов потока в канал
class ChannelFlowCollectLambda private constructor(
    private val mode: Int,
    private val upstream: Flow<Any?>?,
    private val downstream: Any?,
) {
    constructor(upstream: Flow<Any?>, channel: SendChannel<Any?>) : this(1, upstream, channel)

    constructor(channelFlow: ChannelFlow<Any?>) : this(0, null, channelFlow)

    /**
     * Mode 0 requires scope to be a ProducerScope. Mode 1 ignores scope and forwards every
     * upstream item to the channel.
     */
    suspend fun invoke(scope: Any?) {
        when (mode) {
            0 -> (downstream as ChannelFlow<Any?>).collectTo(scope as ProducerScope<Any?>)
            else -> upstream!!.collect(SendingCollector(downstream as SendChannel<Any?>))
        }
    }
}

/*
 * Pointer-input node that creates its input delegate on the first event while enabled and keeps at
 * most one pending marker sent to the sink. enqueueItem cancels any earlier marker, emits a new
 * one, stores it in buffer and then calls onDispatch. drainItem sends a stop marker and reports
 * the event position. flush cancels and reports zero. updateSettings swaps the configuration,
 * removing the delegate when disabled and refreshing it when needed.
 */
package unnamed

import kotlin.Pair

abstract class BufferedSource2(filter: (EmptyParams) -> Boolean,
                               enabled: Boolean,
                               sink: ContentFetcher?,
                               clock: LayoutSpec) : DelegatingNode(), TargetInterface {
    var scope: Channel2<*>? = null
    var buffer: EmptyMarker11? = null
    var active = false
    var filter: ((EmptyParams) -> Boolean)? = null
    var enabled: Boolean = false
    var sink: ContentFetcher? = null
    var position = 0L
    var delegate: RestaurantsListener? = null
    var clock: LayoutSpec? = null

    init {
        this.filter = filter
        this.enabled = enabled
        this.sink = sink
        this.clock = clock
    }

    override fun onInput(event: PointerInputState, pass: PointerPass, time: Long) {
        // The delegate is built lazily; once updateSettings disables and drops it, the next
        // enabled input builds a fresh one.
        if (enabled && delegate == null) {
            val node = PointerInputNodeImpl(null, null, null, PointerInputHandler(this))
            addDelegate(node)
            delegate = node
        }
        delegate?.onInput(event, pass, time)
    }

    final override fun reset() {
        active = false
        cancelPending()
        position = 0
    }

    suspend fun flush() {
        buffer?.let { pending -> sink?.emit(CancelMarker(pending)) }
        buffer = null
        onPosition(0L)
    }

    suspend fun enqueueItem(event: Measure.Pair2) {
        // Cancelling first keeps buffer pointing at the single outstanding marker, so a stale one
        // is never left open.
        buffer?.let { pending -> sink?.emit(CancelMarker(pending)) }
        val marker = EmptyMarker11()
        sink?.emit(marker)
        buffer = marker
        onDispatch(event.value)
    }

    suspend fun drainItem(event: Measure.Packed) {
        buffer?.let { pending -> sink?.emit(StopMarker(pending)) }
        buffer = null
        onPosition(event.value)
    }

    fun cancelPending() {
        // This path does not suspend, so reset and updateSettings can call it; it uses
        // sink.isAvailable instead of emit.
        buffer?.let { pending -> sink?.isAvailable(CancelMarker(pending)) }
        buffer = null
    }

    final override fun onFinish() {
        delegate?.onFinish()
    }

    abstract fun isReady(): Boolean
    abstract fun onDispatch(value: Long)
    abstract fun onPosition(value: Long)
    abstract fun createItem(action: ItemContext.Action, context: ItemContext): Any
    fun updateSettings(filter: (EmptyParams) -> Boolean, enabled: Boolean, sink: ContentFetcher?, clock: LayoutSpec, forceUpdate: Boolean) {
        var update = forceUpdate

        this.filter = filter
        if (this.enabled != enabled) {
            this.enabled = enabled
            if (!enabled) {
                cancelPending()
                delegate?.let { node -> removeDelegate(node) }
                delegate = null
            }
            update = true
        }
        // The pending marker is cancelled before the sink is swapped, so the cancel goes to the
        // sink that got the original marker.
        if (this.sink != sink) {
            cancelPending()
            this.sink = sink
        }
        // This is an identity check, so an equal but different LayoutSpec still counts as a change
        // and forces a refresh.
        if (this.clock !== clock) {
            this.clock = clock
            update = true
        }
        if (update) {
            delegate?.onRefresh()
        }
    }
}

/*
 * Passes nested-scroll leftovers to a ScrollingLogic while enabled. After a child scroll, the
 * remaining delta is dispatched through it. After a fling, the velocity it does not leave over is
 * reported as consumed.
 */
package unnamed

class ScrollableNestedScrollConnection(
    val a: ScrollingLogic,
    var enabled: Boolean
) : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Long,
        available: Long,
        source: Int
    ): Long = if (enabled) {
        // While a scroll is already running, nothing of the leftover delta is taken.
        if (a.a.isScrollInProgress) {
            0L
        } else {
            a.h(a.d(a.a.dispatchRawDelta(a.d(a.g(available)))))
        }
    } else {
        0L
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) return Velocity(0L)
        val leftForScrollState =
            if (a.i) Velocity(0L) else a.a(available)
        // When a.i is true, nothing is left over and all the available velocity counts as
        // consumed.
        return available - leftForScrollState
    }
}

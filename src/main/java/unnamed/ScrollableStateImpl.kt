/*
 * Holds scroll bookkeeping in Compose snapshot state and forwards all scrolling to a
 * ScrollableStateDelegate built around this instance. The capability checks read derived states,
 * so their values are recomputed only when the state they read changes.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf

class ScrollableStateImpl(initial: Int): ScrollableBehavior {
    companion object {
        @JvmField
        val Saver = Paired(ScrollPositionFactory(1), ScrollStateRestorer())
    }

    var scrollPosition: Float = 0F
    val lowerBound: MutableIntState = mutableIntStateOf(initial)
    val upperBound: MutableIntState = mutableIntStateOf(0)
    val velocityTracker: DropOldestBuffer = DropOldestBuffer()
    /**
     * Starts at Int.MAX_VALUE, which acts as no upper limit until it is set.
     */
    val maxValue: MutableIntState = mutableIntStateOf(2147483647)

    val scrollableState = ScrollableStateDelegate(SwitchFunction(this, 3))

    val canScrollBackwardState = derivedStateOf(UriFragmentParser(this, 1))
    val canConsumeFlingState = derivedStateOf(CanConsumeFlingLambda(this, 1))

    /**
     * Scrolling, scroll priority and scrollBy all pass straight to scrollableState; scrollBy
     * returns that delegate's result.
     */
    override fun isScrolling(): Boolean = scrollableState.isScrolling()
    override fun canConsumeFling(): Boolean = canConsumeFlingState.value
    override suspend fun performScroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        scrollableState.performScroll(priority, block)
    }
    override fun canScrollBackward(): Boolean = canScrollBackwardState.value
    override fun scrollBy(delta:Float): Float = scrollableState.scrollBy(delta)
}

/*
 * Forwards every ScrollableBehavior member to delegate except the two overridden here, which read
 * derived states built from offsetState's scroll flags.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf

class ScrollableStateDelegate(
    val delegate: ScrollableBehavior,
    offsetState: ScrollOffsetState
) : ScrollableBehavior by delegate {

    /**
     * offsetState is reachable only through these lambdas; it is not kept as a property.
     */
    val canScrollForwardState = derivedStateOf {
        offsetState.canScrollForward
    }

    val canScrollBackwardState = derivedStateOf {
        offsetState.canScrollBackward
    }

    override val canConsumeFling: Boolean
        get() {
            return canScrollBackwardState.value
        }

    override fun canScrollBackward(): Boolean {
        return canScrollForwardState.value
    }
}

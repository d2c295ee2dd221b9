/*
 * Collects offsets and drives an animatable toward each one.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PositionEmitter(private val animatable: AnimatableRunner<Offset, OffsetVector>, private val scope: CoroutineScope,) : FlowCollector<Offset> {

    override suspend fun emit(value: Offset) {
        // A vertical move between specified positions runs in its own coroutine
        if (animatable.value.isSpecified && value.isSpecified && animatable.value.y != value.y) {
            scope.launch {
                animatable.animateTo(value)
            }
            // Returning at once lets the flow deliver the next offset while that animation runs;
            // all other cases, including unspecified offsets, animate inline before emit returns.
            return
        }
        animatable.animateTo(value)
    }
}

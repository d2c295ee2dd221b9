/*
 * Callback that sets a given layer's alpha to the current float value read from the captured
 * state.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AlphaSetter(alphaState: AnimationTransition.ValueState) : Lambda<Any?>(1), Function1<Any?, Unit?> {
    val alphaState: ObservableValue<Float> = alphaState

    override fun invoke(layer: Any?): Unit? {
        (layer as LayerScope).setAlpha(alphaState.getValue().toFloat())
        return Unit
    }
}

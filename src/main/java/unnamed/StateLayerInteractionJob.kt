/*
 * Calls animateTo on state.animatedAlpha with targetAlpha and animationSpec; run suspends as long
 * as that call does.
 */
package unnamed

class StateLayerInteractionJob(private val state: RippleState,
                               private val targetAlpha: Float,
                               private val animationSpec: AnimationConfig<Float>) {
    suspend fun run() {
        state.animatedAlpha.animateTo(
            targetAlpha, animationSpec
        )
    }

}

/*
 * Moves the switch's draggable state towards the requested checked value only when the two differ.
 */
package unnamed

class SwitchCheckedEffect(
    private val checked: Boolean,
    private val checkedState: DraggableStateHolder<Boolean>,
) {
    suspend fun invokeSuspend() {
        val currentChecked = checkedState.valueState.value
        if (checked != currentChecked) {
            // The current velocity is passed along, so the change starts from the motion already
            // in progress.
            ColorSpaceUtils.applyLightness(checkedState, checked, checkedState.velocityState.floatValue())
        }
    }
}

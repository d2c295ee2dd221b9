/*
 * Keeps a sheet's drag state in a DraggableStateHolder built from the initial value, two
 * density-based helpers, the threshold and the change check. currentState reads that holder, and
 * hide or settleTo hand a target value and the holder's last velocity to
 * ColorSpaceUtils.applyLightness.
 */
package unnamed

class ModalSheetState constructor(
    initialValue: ModalSheetValue,
    density: ScreenDensity,
    confirmValueChange: (ModalSheetValue) -> Boolean,
    val positionalThreshold: MotionSpec<Float>,
    val skipHalfExpanded: Boolean
) {
    val anchoredState = DraggableStateHolder(
        initialValue,
        DependencyProvider7(density, 2),
        SwitchingFunction(density, 0),
        positionalThreshold,
        confirmValueChange
    )

    init {
        // Runs after anchoredState is built, because initializers run in order. With
        // skipHalfExpanded, an initial HalfExpanded value makes require throw
        // IllegalArgumentException.
        if (skipHalfExpanded) {
            require(initialValue != ModalSheetValue.HalfExpanded) {
                "The initial value must not be set to HalfExpanded if skipHalfExpanded is set to true."
            }
        }
    }

    val currentState: ModalSheetValue get() = anchoredState.currentValue

    suspend fun hide() {
        settleTo(this, ModalSheetValue.Hidden)
    }

    companion object {
        @JvmStatic
        suspend fun settleTo(
            sheetState: ModalSheetState,
            targetValue: ModalSheetValue
        ) {
            // The holder's last recorded velocity is passed on with the target value.
            val velocity = sheetState.anchoredState.lastVelocity.floatValue
            ColorSpaceUtils.applyLightness(
                sheetState.anchoredState,
                targetValue,
                velocity
            )
        }
    }
}

/*
 * Sets the dragConfig of the slot at indexRef's value to configRef's function applied to the given
 * state.
 */
package unnamed

class WheelConfigurator(
    private val indexRef: SlotIndexRef,
    private val configRef: DragConfigRef
) : Function1<SlotMeasureState, Unit> {
    override fun invoke(state: SlotMeasureState) {
        @Suppress("UNCHECKED_CAST")
        state.slot(indexRef.value).dragConfig =
            (configRef.value as Function1<SlotMeasureState, WheelDragConfig>).invoke(state)
    }
}

package unnamed

class AlphaSetter(alphaState: AnimationTransition.ValueState) : LambdaBase(1), Function1 {
    val alphaState: ObservableValue<Float> = alphaState

    /**
     * alphaState is read on every call, so each layer pass uses the current value.
     */
    override fun invoke(layer: Any?): UnitValue? {
        (layer as LayerScope).setAlpha(alphaState.getValue().toFloat())
        return UnitValue.INSTANCE
    }
}

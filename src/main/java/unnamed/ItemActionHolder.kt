/*
 * Exposes fixed values for colors, shapes, typography, dimens, spacing, elevation and sizes beside
 * a StateHolder3 built from the constructor argument. dispatch passes its type and both callbacks
 * straight to that holder.
 */
package unnamed

class ItemActionHolder(colors: ActionHost) {

    val resolver = StateHolder3(colors)

    val colors = ColorsLambda

    val shapes = NodeInvalidator.SHAPES

    val typography = TypographyLambda

    val dimens = DimensLambda

    val spacing = ResetLayoutLambda

    val elevation = NodeFlagReset

    val sizes = ResetNodeFlag

    fun <T : AvailabilityCheck> dispatch(
        answerMessageType: T,
        clickCallback: Function1<T, Unit>,
        dismissCallback: Function0<Unit>
    ) = resolver.dispatch(answerMessageType, clickCallback, dismissCallback)
}

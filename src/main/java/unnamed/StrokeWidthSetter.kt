package unnamed

import kotlin.jvm.internal.Lambda
class StrokeWidthSetter(val reference : AnimationQueue,val anchor : ConstraintScopeBase.HorizontalAnchor,val margin : Float) : Lambda<Any?>(1), (LayoutState) -> Unit {

    override fun invoke(state: LayoutState) {
        val constraintRef = state.getReference(reference.repeatCount)
        // The setter is chosen by durationMs and the anchor index. The margin is applied in dp,
        // and the gone margin is forced to zero.
        val target = ConstraintAnchors2.verticalSetters[reference.durationMs][anchor.index].invoke(constraintRef, anchor.id)
        target.setMargin(DpValue(margin))
        target.setGoneMargin(DpValue(0f))
    }
}

/*
 * Configures the ItemDragHolder it is invoked with: adds one end action and one start action, then
 * applies the constructor's two anchors to the start and far-start handlers, and returns Unit.
 */
package unnamed

class DrawFrameAction(private val fillBrush: ConstraintAnchors.HorizontalAnchor, private val strokeStyle: ConstraintAnchors.VerticalAnchor) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any other argument type throws ClassCastException here.
        p1 as ItemDragHolder
        p1.addEndAction(MapperHolder(ItemFactory(1, 1)))
        p1.addStartAction(MapperHolder(PayloadBuilder("1:1")))
        AlphaTarget.Defaults.setAlpha(p1.startHandler, fillBrush)
        PaddingSetter.Defaults.setPadding(p1.farStartHandler, strokeStyle)
        return Unit
    }
}

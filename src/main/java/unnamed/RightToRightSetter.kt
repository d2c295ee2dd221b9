/*
 * Clears the right pair and a direction-chosen start or end pair, then links right to the target's
 * right.
 */
package unnamed

object RightToRightSetter : Function3<Widget, Any, FontFamily, Widget> {
    override fun invoke(widget: Widget, target: Any, direction: FontFamily): Widget {
        ConstraintAnchors2.clearVerticalAnchors(widget, direction)
        widget.last = ConnectionType.RIGHT_TO_RIGHT
        widget.rightToRight = target
        return widget
    }
}

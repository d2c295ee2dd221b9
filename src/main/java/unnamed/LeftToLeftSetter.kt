/*
 * Clears the left pair and a direction-chosen start or end pair, then links left to the target's
 * left.
 */
package unnamed

object LeftToLeftSetter : Function3<Widget, Any, FontFamily, Widget> {
    override fun invoke(widget: Widget, target: Any, direction: FontFamily): Widget {
        ConstraintAnchors2.clearHorizontalAnchors(widget, direction)
        widget.last = ConnectionType.LEFT_TO_LEFT
        widget.leftToLeft = target
        return widget
    }
}

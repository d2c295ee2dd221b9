/*
 * Clears bottom-to-top and baseline links, then sets bottom-to-bottom to target and records it as
 * last.
 */
package unnamed

import kotlin.Function2
object BottomToBottomSetter : Function2<Widget, Any, Widget> {
    override fun invoke(widget: Widget, target: Any): Widget {
        widget.bottomToTop = null
        widget.baselineToBaseline = null
        widget.last = ConnectionType.BOTTOM_TO_BOTTOM
        widget.bottomToBottom = target
        return widget
    }
}

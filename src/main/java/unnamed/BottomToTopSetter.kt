/*
 * Clears bottom-to-bottom and baseline links, then sets bottom-to-top to target and records it as
 * last.
 */
package unnamed

import kotlin.Function2
object BottomToTopSetter : Function2<Widget, Any, Widget> {
    override fun invoke(widget: Widget, target: Any): Widget {
        widget.bottomToBottom = null
        widget.baselineToBaseline = null
        widget.last = ConnectionType.BOTTOM_TO_TOP
        widget.bottomToTop = target
        return widget
    }
}

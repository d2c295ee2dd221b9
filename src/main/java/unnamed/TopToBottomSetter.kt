/*
 * Clears top-to-top and baseline links, then sets top-to-bottom to target and records it as last.
 */
package unnamed

import kotlin.Function2
object TopToBottomSetter : Function2<Widget, Any, Widget> {
    override fun invoke(widget: Widget, target: Any): Widget {
        widget.topToTop = null
        widget.baselineToBaseline = null
        widget.last = ConnectionType.TOP_TO_BOTTOM
        widget.topToBottom = target
        return widget
    }
}

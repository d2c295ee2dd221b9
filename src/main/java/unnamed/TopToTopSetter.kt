/*
 * Clears top-to-bottom and baseline links, then sets top-to-top to target and records it as last.
 */
package unnamed

import kotlin.Function2
object TopToTopSetter : Function2<Widget, Any, Widget> {
    override fun invoke(widget: Widget, target: Any): Widget {
        widget.topToBottom = null
        widget.baselineToBaseline = null
        widget.last = ConnectionType.TOP_TO_TOP
        widget.topToTop = target
        return widget
    }
}

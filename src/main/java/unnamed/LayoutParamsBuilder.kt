/*
 * Mutable per-position layout state. Width, height and gravity start at -1, and reset changes only
 * the position and the expanded flag.
 */
package unnamed

internal class LayoutParamsBuilder() {
    var position = -1
    var tag: Any? = null
    var needsLayout = false
    var expanded = false
    var needsMeasure = false
    var focused = false
    val layoutParams = LayoutParamsState()

    init {
        layoutParams.width = -1
        layoutParams.height = -1
        layoutParams.gravity = -1
    }

    fun reset(position: Int) {
        this.position = position
        expanded = false
    }
}

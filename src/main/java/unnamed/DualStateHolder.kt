/*
 * Mutable holder for previous and current layers and tracked sets, plus a change flag.
 */
package unnamed

class DualStateHolder() {

    var previousItem: DrawLayer? = null
    var currentItem: DrawLayer? = null

    var previousFlow: TrackedSet<DrawLayer>? = null
    var currentFlow: TrackedSet<DrawLayer>? = null

    var hasChanged: Boolean = false

}

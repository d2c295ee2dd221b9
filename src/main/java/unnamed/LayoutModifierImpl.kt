/*
 * Compose modifier node whose measuring is supplied as a lambda: measure wraps the raw Long
 * constraints in PackedConstraints and forwards them, with scope and measurable, to measureBlock.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope

class LayoutModifierImpl : Modifier.Node, LayoutNodeModifier {

    /**
     * Null by default and read with !! in measure, so it must be set before the first measure pass
     * or that pass throws.
     */
    var measureBlock: Function3<
            in MeasureScope,
            in MeasurableItem,
            in PackedConstraints,
            out ViewSizeHolder,
    >? = null

    // Always throws; only the Int constructor is usable.
    constructor() : super() {
        throw NullPointerException()
    }

    constructor(marker: Int) : super()

    override fun measure(
        scope: MeasureScope,
        measurable: MeasurableItem,
        constraints: Long
    ): ViewSizeHolder =
        measureBlock!!.invoke(scope, measurable, PackedConstraints(constraints))

    override fun toString(): String = "LayoutModifierImpl(measureBlock=$measureBlock)"
}

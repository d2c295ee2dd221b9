/*
 * Layout node that measures its child and passes the measured size and the constraints to
 * resolver, which returns a key and value pair. When that key differs from holder's current key,
 * the pair is pushed into holder. In lookahead passes it resolves only on the first measure since
 * creation or onReset, which measuredInLookahead tracks; non-lookahead passes resolve every time.
 * Placement is handed to PlacementLambda with the measured placeable.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

class CachingLayoutModifier<T> : Modifier.Node, LayoutModifierNode {
    lateinit var holder: DraggableStateHolder<T>
    lateinit var resolver: SheetStateResolver<T?>
    lateinit var spec: LayoutSpec
    var measuredInLookahead: Boolean = false

    /** Not usable: always fails. */
    constructor() : super() {
        throw NullPointerException()
    }

    constructor(variant: Int) : super()

    override fun onReset() {
        measuredInLookahead = false
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Example: a second lookahead measure skips resolving, while any later main pass still
        // resolves.
        if (!isLookingAhead || !measuredInLookahead) {
            val pair = resolver.invoke(IntSize(placeable.width, placeable.height), constraints)
            val holder = this@CachingLayoutModifier.holder
            if (holder.currentKey() != pair.first) {
                holder.layoutKeyState.value = pair.first
                // If storeValue reports false, the value is written straight into valueState
                // instead.
                @Suppress("UNCHECKED_CAST")
                if (!holder.storeValue(pair.second as T)) holder.valueState.value = pair.second
            }
        }
        // Once set by a lookahead pass, the flag stays true until onReset clears it.
        measuredInLookahead = isLookingAhead || measuredInLookahead
        return layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(this, this@CachingLayoutModifier, placeable, 0))
    }
}

/*
 * Stateless modifier provider that appends a vertical alignment element or a layout weight element
 * to the given modifier.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.Modifier

object RowColumnScopeInstance : ModifierProvider2 {
    override fun align(modifier: Modifier, vertical: Alignment3.Vertical): Modifier {
        return modifier.then(VerticalAlignElement(vertical))
    }

    override fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier {
        // Zero, negative and NaN weights fail here, since NaN > 0 is false.
        require(weight > 0.0f) { "invalid weight; must be greater than zero" }
        // Positive infinity, the only float above MAX_VALUE, is clamped to Float.MAX_VALUE.
        return modifier.then(
            LayoutWeightElement(
                if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                fill,
            ),
        )
    }
}

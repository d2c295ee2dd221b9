/*
 * A scope whose weight() appends weight 1 with fill true to a modifier; align is left to
 * implementers.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

interface LayoutWeightScope {
    public fun Modifier.weight(): Modifier = this.then(
        LayoutWeightElement(
            weight = 1f,
            fill = true
        )
    )

    fun Modifier.align(alignment: LayoutAlignment.Axis): Modifier
}

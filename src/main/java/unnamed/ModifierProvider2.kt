/*
 * Declares Modifier extensions for horizontal alignment and for weight with an optional fill.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierProvider2 {
    fun Modifier.horizontalAlign(horizontal: Alignment3.Horizontal): Modifier

    fun Modifier.weight(weight: Float, fill: Boolean): Modifier
}

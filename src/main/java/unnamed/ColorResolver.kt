/*
 * Composable contract that turns a color value and an alpha into a resolved color value.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ColorResolver {
    @Composable
    fun resolveColor(color: Long, alpha: Float): Long
}

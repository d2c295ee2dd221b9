/*
 * Compose modifier node with an empty body, tagged with ModifierNodeMarker.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class ThresholdModifierNode : Modifier.Node(), ModifierNodeMarker

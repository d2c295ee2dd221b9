/*
 * A Compose modifier element that must expose an enterClickBinding.
 */
package unnamed

import androidx.compose.ui.Modifier

interface EnterClickModifierNode : Modifier.Element {
    val enterClickBinding: ModifierBindings.Binding
}

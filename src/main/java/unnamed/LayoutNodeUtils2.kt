/*
 * Holds shared layout defaults and a helper that returns a layout node's owner, throwing the
 * Errors.illegalState error when the owner is null.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

val layoutDefaults: LayoutDefaults = LayoutDefaultsFactory.create()

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun LayoutNode.getLayoutNodeOrThrow(): Owner = owner
    ?: throw Errors.illegalState("LayoutNode should be attached to an owner")

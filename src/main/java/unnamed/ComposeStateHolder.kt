/*
 * Holds one node of a tree of composition state: its held value, scope and contexts, replaceable
 * pending overrides and its child nodes.
 */
package unnamed

import java.util.ArrayList

class ComposeStateHolder(
    val holder: StateHolder<Any?>,
    val value: Any?,
    val scope: Composition,
    val compositionContext: androidx.compose.runtime.g,
    val modifierBuilder: SourceLocation,
    var pendingOverrides: List<Pair<androidx.compose.runtime.e, Any?>>,
    val owner: CompositionContext,
    children: ArrayList<ComposeStateHolder>
) {
    val children: List<ComposeStateHolder> = children
}

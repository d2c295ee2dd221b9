/*
 * Sealed host type that exposes a node, state and optional parent and takes layout, invalidation,
 * owner and disposal calls.
 */
package unnamed

internal sealed interface NodeHost : MeasureScope {
  val node: androidx.compose.ui.node.c
  val state: SelectablePagerState
  val parent: NodeHost?

  fun dispose()

  fun requestLayout()

  fun invalidate()

  fun applyOwner(owner: NodeHost.() -> Unit)

  fun isAttached(): Boolean
}

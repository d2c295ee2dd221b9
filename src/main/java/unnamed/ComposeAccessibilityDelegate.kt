/*
 * Accessibility delegate that links the node info of a view tied to layoutNode into the Compose
 * semantics tree. After the default setup it may mark the node invisible, sets its parent under
 * parentView, and sets traversal-before and traversal-after targets from two id lookups. For each
 * target it prefers an embedded Android view and falls back to a virtual id under parentView.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView

class ComposeAccessibilityDelegate(
    val composeView: AndroidComposeView,
    val layoutNode: LayoutNode,
    val parentView: AndroidComposeView) : androidx.core.view.AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat) {
        // The platform node info behind info; the calls below write to it directly.
        val nativeNodeInfo = info.unwrap()
        super.onInitializeAccessibilityNodeInfo(host, info)
        val view = composeView
        val semanticsNode = view.u
        if (semanticsNode.v()) {
            nativeNodeInfo.setVisibleToUser(false)
        }
        val node = layoutNode
        // closest ancestor that carries semantics
        var semanticsParent = node.H()
        // Walks up through H() until an ancestor passes E.d(8) or none is left, in which case
        // parent stays null.
        while (semanticsParent != null && !semanticsParent.E.d(8)) {
            semanticsParent = semanticsParent.H()
        }
        val parent = semanticsParent?.b
        // A null parent or one equal to a().g gives -1, which makes parentView itself the parent.
        val i = parent?.takeIf { it != view.semanticsOwner.a().g } ?: -1
        info.setParent(parentView, i)
        val originalSemantics = semanticsNode.E
        val semanticsNodeId = originalSemantics.d(node.b)
        // -1 means no entry, so no traversal-before target is set.
        if (semanticsNodeId != -1) {
            val embeddedDescendantView =
                EmbeddedViewLookup.find(view.androidViewsHandler,
                    semanticsNodeId)
            if (embeddedDescendantView != null) {
                nativeNodeInfo.setTraversalBefore(embeddedDescendantView)
            } else {
                nativeNodeInfo.setTraversalBefore(parentView, semanticsNodeId)
            }
            AndroidComposeView.F(view, node.b, nativeNodeInfo, semanticsNode.G)
        }
        // Same steps as above, using the second lookup for traversal-after.
        val semanticsNodeIdAfter = semanticsNode.F.d(node.b)
        if (semanticsNodeIdAfter != -1) {
            val embeddedDescendantView =
                EmbeddedViewLookup.find(view.androidViewsHandler,
                    semanticsNodeIdAfter)
            if (embeddedDescendantView != null) {
                nativeNodeInfo.setTraversalAfter(embeddedDescendantView)
            } else {
                nativeNodeInfo.setTraversalAfter(parentView, semanticsNodeIdAfter)
            }
            AndroidComposeView.F(view, node.b, nativeNodeInfo, semanticsNode.H)
        }
    }
}

/*
 * Helpers for focus between Compose and Android views. They check view ancestry, map the Compose
 * focus rectangle into screen-offset terms between two views, and fetch the Android view attached
 * to a modifier node's layout node.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.Modifier

/**
 * Walks up other's ancestors and returns true once one of them is child's direct parent. Reaching
 * the root without a match returns false.
 */
internal fun haveSameParent(child: View, other: View): Boolean {
    var current: ViewParent? = other.parent
    while (current != null) {
        if (current === child.parent) {
            return true
        }
        current = current.parent
    }
    return false
}

/**
 * The offset is view's screen position minus owner's. For example, view at (100, 200) and owner at
 * (40, 50) give (60, 150), so a focus left of 10.7 becomes 10 + 60 = 70. Returns null when nothing
 * is focused.
 */
internal fun getFocusRectOnScreen(focusOwner: FocusOwner, view: View, owner: View): Rect? {
    val ownerLocation = IntArray(2)
    view.getLocationOnScreen(ownerLocation)

    val viewLocation = IntArray(2)
    owner.getLocationOnScreen(viewLocation)

    val focusRect = focusOwner.getFocusRect()
    if (focusRect == null) {
        return null
    }
    // Shift the focus rect by the difference between both views' screen positions
    val offsetX = ownerLocation[0] - viewLocation[0]
    val offsetY = ownerLocation[1] - viewLocation[1]
    return Rect(
        focusRect.left.toInt() + offsetX,
        focusRect.top.toInt() + offsetY,
        focusRect.right.toInt() + offsetX,
        focusRect.bottom.toInt() + offsetY
    )
}

/**
 * Throws IllegalStateException when the layout node has no interop holder or the holder returns no
 * view.
 */
internal fun getInteropView(modifierNode: Modifier.Node): View {
    val layoutNode = LayoutNodeLookup.requireLayoutNode(modifierNode.node)
    val interopHolder = layoutNode.interopHolder
    var interopView: View? = null
    if (interopHolder != null) {
        interopView = interopHolder.getInteropView()
    }
    if (interopView == null) {
        error("Could not fetch interop view")
    }
    return interopView
}

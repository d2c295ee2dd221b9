/*
 * Resolves the View that hosts a modifier node, first reporting an illegal state when the node is
 * not attached.
 */
package unnamed

import android.view.View

object ModifierNodeViews {

    @JvmStatic
    fun getModifierNodeView(holder: ModifierHolder): View {
        if (!holder.node.isAttached) {
            reportIllegalState("Cannot get View because the Modifier node is not currently attached.")
        }
        return hostViewOf(requireOwner(holder)) as View
    }
}

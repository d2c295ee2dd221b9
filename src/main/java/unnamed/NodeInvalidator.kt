package unnamed

import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Lambda

/**
 * Shared callback: [kind] 0 inflates into the given [ViewGroup], any other kind invalidates
 * the given [LayoutNode] when it passes its check.
 */
class NodeInvalidator(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> ViewGroups.inflate(arg as ViewGroup)
            else -> {
                // A non-LayoutNode argument throws ClassCastException.
                val node = arg as LayoutNode
                // The node is passed to h0 with false and 7 only when c() returns true.
                if (node.c()) {
                    LayoutNode.h0(node, false, 7)
                }
                Unit
            }
        }

    /**
     * Two shared single-argument instances, one per kind.
     */
    companion object {
        @JvmField
        val INFLATE = NodeInvalidator(1, 0)

        @JvmField
        val INVALIDATE = NodeInvalidator(1, 1)
    }
}

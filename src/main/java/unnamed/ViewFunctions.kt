/*
 * Two shared view helpers selected by kind: negating a state flag, and listing a ViewGroup's
 * children.
 */
package unnamed

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class ViewFunctions(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kind 0 returns true when the holder is not active; any other kind returns the view's
            // children.
            0 -> !(value as StateHolder).isActive()
            else -> ViewGroupUtils.children(value as ViewGroup)
        }
    }

    companion object {
        @JvmField
        val NEGATED_STATE = ViewFunctions(1, 0)

        @JvmField
        val VIEW_CHILDREN = ViewFunctions(1, 1)
    }
}

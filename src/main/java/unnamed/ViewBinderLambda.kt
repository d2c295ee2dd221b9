/*
 * Two shared singletons behind one callable. VIEW_GROUP_INSTANCE returns
 * ViewInflaterUtils.inflaterFor for a ViewGroup argument, and DEFAULT_INSTANCE passes any argument
 * to getRequestManager.
 */
package unnamed

import android.view.ViewGroup

/**
 * The private constructor limits instances to the two in the companion object.
 */
internal class ViewBinderLambda private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> ViewInflaterUtils.inflaterFor(value as ViewGroup)
            else -> getRequestManager(value)
        }
    }

    companion object {
        val VIEW_GROUP_INSTANCE = ViewBinderLambda(0)

        val DEFAULT_INSTANCE = ViewBinderLambda(1)
    }
}

/*
 * Wraps the inflater lookup as a one-argument function object, with two shared instances that
 * differ only in their mode value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupFunction6(
    arity: Int,
    @JvmField val mode: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val CHILDREN_FILTER = ViewGroupFunction6(1, 0)

        @JvmField
        val CHILDREN_FILTER_ALT = ViewGroupFunction6(1, 1)
    }

    /**
     * Either mode casts the argument to ViewGroup, so any other argument type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
            else -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
        }
    }
}

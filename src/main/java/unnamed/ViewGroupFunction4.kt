/*
 * A one-argument function that returns ViewInflaterUtils.inflaterFor for the given group. Every
 * index takes the same path, so FIRST, SECOND and THIRD behave alike, and a null group throws from
 * the !!.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupFunction4(arity: Int, val index: Int) : Lambda<Any?>(arity), Function1<ViewGroup?, Any?> {
    override fun invoke(viewGroup: ViewGroup?): Any? {
        return when (index) {
            0 -> ViewInflaterUtils.inflaterFor(viewGroup!!)
            1 -> ViewInflaterUtils.inflaterFor(viewGroup!!)
            else -> ViewInflaterUtils.inflaterFor(viewGroup!!)
        }
    }

    companion object {
        val FIRST: ViewGroupFunction4 = ViewGroupFunction4(1, 0)
        val SECOND: ViewGroupFunction4 = ViewGroupFunction4(1, 1)
        val THIRD: ViewGroupFunction4 = ViewGroupFunction4(1, 2)
    }
}

/*
 * One-argument function that returns ViewInflaterUtils.inflaterFor for a ViewGroup argument; other
 * arguments throw ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupFunction2(
    arity: Int,
    val mode: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
            else -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
        }
    }

    companion object {
        /**
         * FIRST and SECOND differ only in mode, and either mode reaches the same call.
         */
        val FIRST = ViewGroupFunction2(1, 0)

        val SECOND = ViewGroupFunction2(1, 1)
    }
}

/*
 * One-argument function that casts its argument to a ViewGroup and returns the inflater that
 * ViewInflaterUtils gives for it; FIRST and SECOND differ only in data, and both when branches do
 * the same.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupMapper10(arity: Int, @JvmField val data: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (data) {
        0 -> {
            val group = p1 as ViewGroup
            ViewInflaterUtils.inflaterFor(group)

        }
        else -> {
            val group = p1 as ViewGroup
            ViewInflaterUtils.inflaterFor(group)

        }
    }

    companion object {

        @JvmField
        val FIRST = ViewGroupMapper10(arity = 1, data = 0)

        @JvmField
        val SECOND = ViewGroupMapper10(arity = 1, data = 1)

    }
}

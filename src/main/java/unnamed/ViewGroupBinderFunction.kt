/*
 * A one-argument function that casts its input to a ViewGroup and returns
 * ViewInflaterUtils.inflaterFor for it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupBinderFunction(arity: Int) : Lambda<Any>(arity), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
    }

    companion object {
        val Instance = ViewGroupBinderFunction(1)
    }
}

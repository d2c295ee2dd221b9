/*
 * Single-argument function that casts its input to ViewGroup and returns
 * ViewInflaterUtils.inflaterFor for it. INSTANCE is a shared copy.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupMapper15(arity: Int) : Lambda<Any>(arity), Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        return ViewInflaterUtils.inflaterFor(obj as ViewGroup)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewGroupMapper15(1)
    }
}

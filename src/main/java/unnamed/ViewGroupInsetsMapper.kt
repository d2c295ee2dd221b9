/*
 * A single shared function that maps a ViewGroup to the inflater returned by
 * ViewInflaterUtils.inflaterFor. Any other argument fails the cast.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupInsetsMapper(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(viewGroup: Any?): Any? {
        return ViewInflaterUtils.inflaterFor(viewGroup as ViewGroup)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewGroupInsetsMapper(1)
    }
}

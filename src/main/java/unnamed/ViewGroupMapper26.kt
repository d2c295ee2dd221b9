/*
 * A shared function object that maps a ViewGroup to whatever ViewInflaterUtils.inflaterFor returns
 * for it.
 */
package unnamed

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class ViewGroupMapper26(arity: Int) : Lambda<Any?>(arity), (ViewGroup) -> Any? {

    override fun invoke(viewGroup: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(viewGroup)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewGroupMapper26(1)
    }
}

package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

class ViewGroupBindingFactory(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * The argument must be a ViewGroup, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewGroupBindingFactory(1)
    }
}

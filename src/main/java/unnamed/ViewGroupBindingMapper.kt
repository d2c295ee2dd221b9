package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

class ViewGroupBindingMapper(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
    }

    companion object {
        /**
         * One shared instance; the lambda holds no state.
         */
        @JvmField
        val INSTANCE = ViewGroupBindingMapper(1)
    }
}

package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

internal class ViewGroupBinder3(arity: Int) :
    Lambda<Any?>(arity), Function1<ViewGroup, Any?> {
    companion object {
        /**
         * One shared instance; arity 1 matches the single ViewGroup parameter.
         */
        val INSTANCE: ViewGroupBinder3 = ViewGroupBinder3(1)
    }

    override fun invoke(p1: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(p1)
    }
}

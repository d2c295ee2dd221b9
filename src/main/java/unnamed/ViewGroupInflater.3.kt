package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

class ViewGroupInflater(arity: Int) : Lambda<Any?>(arity), Function1<ViewGroup, Any?> {
    override operator fun invoke(p1: ViewGroup): Any? {
        return ItemViewFactory.create(p1)
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every call.
         */
        @JvmField
        val INSTANCE = ViewGroupInflater(1)
    }
}

package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

class ViewGroupMapper19(i: Int) : Lambda<Any?>(i), Function1<ViewGroup, ViewInflaterUtils?> {
    /**
     * Returns the inflater for the given parent group and is shared through INSTANCE.
     */
    override fun invoke(p1: ViewGroup): ViewInflaterUtils {
        return inflaterFor(p1)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewGroupMapper19(1)
    }
}

package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

class SimpleViewGroupMapper(arity: Int) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {
    /**
     * Argument must be a ViewGroup; INSTANCE is the shared single-argument mapper.
     */
    override fun invoke(p1: Any?): Any {
        return ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
    }

    companion object {
        val INSTANCE = SimpleViewGroupMapper(1)
    }
}

package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

class ViewGroupMapper25(columns: Int) : Lambda<Any?>(columns), Function1<ViewGroup, Any?> {

    override fun invoke(viewGroup: ViewGroup): Any? = ViewInflaterUtils.inflaterFor(viewGroup)

    /**
     * Holds no per-call state, so the single shared INSTANCE serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE: ViewGroupMapper25 = ViewGroupMapper25(1)
    }
}

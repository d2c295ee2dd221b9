package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

/**
 * A stateless function object that returns whatever inflaterFor gives for a ViewGroup, so the
 * shared INSTANCE can be reused.
 */
class ViewGroupLambda : Function1<ViewGroup, Any?> {
    override operator fun invoke(viewGroup: ViewGroup): Any? {
        return inflaterFor(viewGroup)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewGroupLambda()
    }
}
